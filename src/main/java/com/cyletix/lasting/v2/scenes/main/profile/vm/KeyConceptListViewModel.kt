/*
 * Backs the profile key concept list. On each resume it posts a LOADING state that keeps the
 * current list, then fetches all key concepts on the IO dispatcher and posts the converted result
 * to keyConceptsState. keyConceptState, isDetailShown and selectedConceptId are held for callers;
 * nothing in this class writes them.
 */
package com.cyletix.lasting.v2.scenes.main.profile.vm

import analytics.AnalyticsTracking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import auth.LogoutUseCase
import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import extensions.currentData
import keyconcepts.FetchKeyConceptByIdUseCase
import keyconcepts.FetchKeyConceptsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource

class KeyConceptListViewModel(val fetchKeyConceptsUseCase: FetchKeyConceptsUseCase,
                              val fetchKeyConceptByIdUseCase: FetchKeyConceptByIdUseCase,
                              logoutUseCase: LogoutUseCase,
                              analyticsTracking: AnalyticsTracking
) :
    BaseViewModelNew(logoutUseCase, analyticsTracking) {
    var isDetailShown = false
    var selectedConceptId: Int? = null
    val keyConceptsState = MutableLiveData<Resource<List<KeyConcept>>>()
    val keyConceptState = MutableLiveData<Resource<KeyConcept>>()

    /**
     * Runs only while this view model is added as a lifecycle observer, and again on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshKeyConcepts() {
        viewModelScope.launch {
            // Keep showing the current list while loading
            keyConceptsState.postValue(Resource(Resource.Status.LOADING, keyConceptsState.currentData()))
            withContext(Dispatchers.IO) {
                // Posted rather than set because this runs on an IO thread. The true flag is
                // passed to the use case unchanged.
                keyConceptsState.postValue(toResource(fetchKeyConceptsUseCase(true)))
            }
        }
    }

}
