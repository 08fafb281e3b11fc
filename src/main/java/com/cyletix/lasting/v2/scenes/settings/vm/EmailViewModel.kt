/*
 * Loads the user and lets them change their email, exposing each step as Resource LiveData.
 * refreshUser is marked for ON_RESUME, so it runs then when this object is registered as a
 * lifecycle observer; it posts LOADING, then the fetch result from the IO dispatcher. updateEmail
 * depends on that fetch: it does nothing until userResult holds data, then sends an email update
 * for that user's id. On success it re-identifies the user in analytics and merges it into
 * DataController before posting the mapped result to userUpdateResult.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.controller.DataController
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import app.util.AppUtils
import logging.Logger2
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailViewModel(private val fetchUserUseCase: GetUserUseCase,
                              private val updateUserDetailsUseCase: UpdateUserDetailsUseCase,
                              logoutUseCase: ClearAllDataUseCase, analyticsTracking: analytics.AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    private val userResult: MutableLiveData<Resource<User>> = MutableLiveData()
    private val userUpdateResult: MutableLiveData<Resource<User>> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            // Tagged with the launching coroutine scope
            Logger2.tag(AppUtils.getClassNameOf(this))
            Logger2.e("Fetching user")
            // Keeps the previously loaded user in the LOADING state, so the screen can go on
            // showing it during a refresh.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                userResult.postValue(mapResultToViewResult(fetchUserUseCase(true)))
            }
        }

    }

    fun updateEmail(newEmail: String){
        // If no user has loaded yet, the call is dropped silently, and no LOADING or error is
        // posted to userUpdateResult.
        userResult.value?.data?.let {
            viewModelScope.launch {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Updating user email")
                userUpdateResult.postValue(Resource(Resource.Status.LOADING, userUpdateResult.value?.data))
                withContext(Dispatchers.IO) {
                    val userDetailsRequest = UpdateUserDetailsRequest(UpdateUserDetailsRequest.UserUpdate(email = newEmail))
                    // The outer `it` is the loaded User, whose id keys the request; inside also,
                    // `it` shadows it with the update Result.
                    updateUserDetailsUseCase(it.id to userDetailsRequest).also {
                        if (it.succeeded) {
                            val user = (it as Result.Success).data
                            NotificationManagerCompat.from(MainApplication.appContext).areNotificationsEnabled()
                            analyticsTracker.identify(user)
                            DataController.getInstance().mergeUser(user)
                        }
                        // Posted for both success and failure, after the analytics and
                        // DataController updates have run for a success.
                        userUpdateResult.postValue(mapResultToViewResult(it))
                    }
                }
            }
        }

    }

    fun userResult(): LiveData<Resource<User>> = userResult

    fun userUpdateResult(): LiveData<Resource<User>> = userUpdateResult
}
