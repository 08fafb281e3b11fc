/*
 * Loads one key concept by id for its detail screen. On every resume with keyConceptId set, it
 * posts a LOADING ViewState holding the previous concept, runs the fetch on the IO dispatcher, and
 * posts what mapResultToViewResult returns. Observers read it through the read-only
 * keyConceptResult().
 */
package com.cyletix.lasting.v2.scenes.main.profile.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptByIdUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class KeyConceptViewModel(
    private val fetchKeyConceptByIdUseCase: FetchKeyConceptByIdUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
): BaseViewModelNew(logoutUseCase, analyticsTracking) {

    private val keyConceptResult: MutableLiveData<ViewState<KeyConcept>> = MutableLiveData()
    fun keyConceptResult(): LiveData<ViewState<KeyConcept>> = keyConceptResult

    /**
     * Must be set before the owner resumes; while it is null, a resume does nothing.
     */
    var keyConceptId: Long? = null
    var fromLocation: String? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchKeyConcept() {
        keyConceptId?.let { id ->
            viewModelScope.launch {
                Timber.tag(TAG()).i("Fetching key concept details: [$id]")
                // The old data is carried into LOADING so the screen can keep showing it while
                // refetching; on the first load it is null.
                keyConceptResult.postValue(ViewState(ViewState.Status.LOADING, keyConceptResult.value?.data))
                withContext(Dispatchers.IO) {
                    // postValue is needed because this runs on an IO thread, where LiveData's
                    // setValue throws.
                    keyConceptResult.postValue(mapResultToViewResult(fetchKeyConceptByIdUseCase.executeNow(id)))
                }
            }
        }
    }
}
