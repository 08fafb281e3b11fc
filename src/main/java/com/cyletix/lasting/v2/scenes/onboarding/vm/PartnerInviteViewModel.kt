package com.cyletix.lasting.v2.scenes.onboarding.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.usecase2.ClearAllDataUseCase
import app.core.resource.Resource
import app.user.usecase2.GetUserUseCase

class PartnerInviteViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    private val userResult = MutableLiveData<Resource<User>>()

    /**
     * Runs on every ON_CREATE of the observed lifecycle, so each create starts a new fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchUser() {
        viewModelScope.launch {
            // This block runs off the main thread, so updates use postValue, never setValue.
            withContext(Dispatchers.IO) {
                // Keep the last known user while loading
                val loadingResult = Resource(
                    Resource.Status.LOADING,
                    userResult.value?.data
                )

                userResult.postValue(loadingResult)

                val result = fetchUserUseCase(true)
                val viewResult = mapResultToViewResult(result)
                // postValue keeps only the newest pending value, so the LOADING state can be
                // skipped if the result arrives before the main thread delivers it.
                userResult.postValue(viewResult)
            }
        }
    }

    fun userResult(): LiveData<Resource<User>> {
        return userResult
    }

}
