/*
 * Exposes two observable Resource streams to a settings screen: the current user, reloaded on each
 * resume, and the outcome of a user data export. Both follow the same steps: post a LOADING state
 * that keeps the last known data, run the use case on the IO dispatcher, then post the mapped
 * outcome.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.user.usecase2.ExportUserDataUseCase
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyDataViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val exportUserDataUseCase: ExportUserDataUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Only this class writes the backing holder; observers get the read-only view from
     * userResult().
     */
    private val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    private val userExportResult = MutableLiveData<Resource<Boolean>>()
    fun userExportResult(): LiveData<Resource<Boolean>> = userExportResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            // Posting LOADING with the previous data lets the screen keep showing the last user
            // while the reload is in flight.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                // postValue is used instead of setValue because this runs on an IO thread, and the
                // mapped Resource replaces the LOADING state.
                userResult.postValue(mapResultToViewResult(fetchUserUseCase(true)))
            }
        }
    }

    fun generateExport() {
        viewModelScope.launch {
            // The export follows the same LOADING-then-result sequence as refreshUser, and the
            // Unit argument means the export takes no input.
            userExportResult.postValue(Resource(Resource.Status.LOADING, userExportResult.value?.data))
            withContext(Dispatchers.IO) {
                userExportResult.postValue(mapResultToViewResult(exportUserDataUseCase(Unit)))
            }
        }
    }

}
