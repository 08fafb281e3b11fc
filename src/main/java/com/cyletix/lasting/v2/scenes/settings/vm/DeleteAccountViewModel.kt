/*
 * Runs the user-deletion use case and exposes its progress as LiveData. deleteAccount first posts
 * LOADING, then calls the use case on the IO dispatcher and posts the mapped result, which the
 * view reads through userDeletedResult().
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.user.usecase2.DeleteUserUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteAccountViewModel(
        private val suspendUserUseCase: DeleteUserUseCase,
        logoutUseCase: ClearAllDataUseCase,
        analyticsTracking: analytics.AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    private val userDeletedResult = MutableLiveData<Resource<Boolean>>()

    fun deleteAccount() {
        viewModelScope.launch {
            // LOADING carries the previous data, if any, so observers keep the last known value
            // while the call runs; on the first call that data is null.
            userDeletedResult.postValue(app.core.resource.Resource(app.core.resource.Resource.Status.LOADING, userDeletedResult.value?.data))
            withContext(Dispatchers.IO) {
                // The result is published from the IO dispatcher
                val callResult = suspendUserUseCase(Unit)
                userDeletedResult.postValue(mapResultToViewResult(callResult))
            }
        }
    }

    fun userDeletedResult(): LiveData<Resource<Boolean>> = userDeletedResult
}
