/*
 * Keeps the current user and the result of an e-mail change as LiveData for a screen to observe.
 * refreshUser runs on each ON_RESUME. It posts LOADING and then posts the fetched user from the IO
 * dispatcher. updateEmail works on the user already held in _userResult, so it needs a completed
 * fetch first. It sends a request with only the new e-mail and posts the result to
 * _userUpdateResult.
 */
package com.cyletix.lasting.retreat.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class RetreatEmailConfirmationViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val updateUserDetailsUseCase: UpdateUserDetailsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(
    logoutUseCase,
    analyticsTracking
) {
    private val _userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = _userResult

    private val _userUpdateResult = MutableLiveData<Resource<User>>()
    fun userUpdateResult(): LiveData<Resource<User>> = _userUpdateResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getClassNameOf(this))
            Logger2.e(
                "Fetching user"
            )
            // LOADING carries the previously fetched user, so observers can keep showing it while
            // the refresh runs.
            _userResult.postValue(Resource(Resource.Status.LOADING, _userResult.value?.data))
            withContext(Dispatchers.IO) {
                _userResult.postValue(fetchUserUseCase(true).mapResultToViewResult())
            }
        }
    }

    fun updateEmail(newEmail: String) {
        // Does nothing when no user has been loaded yet, either because there is no value or
        // because its data is null.
        _userResult.value?.data?.let { user ->
            viewModelScope.launch {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e(
                    "Fetching user"
                )
                // This LOADING reuses data from the last update result, not the current user.
                _userUpdateResult.postValue(
                    Resource(Resource.Status.LOADING, _userUpdateResult.value?.data)
                )
                withContext(Dispatchers.IO) {
                    // Only the e-mail is set; every other field keeps its default
                    val updates =
                        UpdateUserDetailsRequest.UserUpdate(email = newEmail)
                    val request = UpdateUserDetailsRequest(updates)
                    // The update is keyed by the id of the user captured when updateEmail was
                    // called. It is not re-read after the request.
                    _userUpdateResult.postValue(
                        updateUserDetailsUseCase(Pair(user.id, request)).mapResultToViewResult()
                    )
                }
            }
        }
    }
}
