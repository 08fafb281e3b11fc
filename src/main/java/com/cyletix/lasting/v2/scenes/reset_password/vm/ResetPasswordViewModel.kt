/*
 * Holds the reset token and drives the two requests behind the reset screen, exposing each outcome
 * as LiveData of Resource. The fragment sets token from the incoming link before resetPassword
 * runs; without a token, resetPassword posts a validation error and makes no request. Both
 * resetPassword and validateUser post LOADING first, keeping the previous data, then run their use
 * case on Dispatchers.IO and post the mapped result. A successful reset also stores the returned
 * User in DataController and identifies it with analytics.
 */
package com.cyletix.lasting.v2.scenes.reset_password.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.core.app.NotificationManagerCompat
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import app.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.core.resource.Resource
import analytics.AnalyticsTracker
import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.ResetPasswordUseCase
import app.util.AppUtils

class ResetPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val isUserLoggedInUseCase: CheckSessionUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Set from the deep link path by the fragment; null means no link has supplied one.
     */
    var token: String? = null
    private val _resetPasswordResult = MutableLiveData<Resource<User>>()
    fun resetPasswordResult(): LiveData<Resource<User>> = _resetPasswordResult

    private val _userLoggedIn = MutableLiveData<Resource<Boolean>>()
    fun userLoggedIn(): LiveData<Resource<Boolean>> = _userLoggedIn

    fun resetPassword(password: String) {
        // Copied to a local so the null check holds for the whole coroutine even if the property
        // is changed later.
        val token = this.token
        if (token != null) {
            viewModelScope.launch {
                Logger2.tag(AppUtils.getClassNameOf(this))
                // Only the password length is logged, never its text.
                Logger2.d("attempting reset password: password: [${password.length}]")
                // postValue is used because the later posts come from the IO thread. LOADING
                // carries the last data so observers can keep showing it.
                _resetPasswordResult.postValue(
                    Resource(Resource.Status.LOADING, _resetPasswordResult.value?.data)
                )
                withContext(Dispatchers.IO) {
                    val result = resetPasswordUseCase(
                        ResetPasswordRequest(ResetPasswordRequest.PasswordRequest(password, token))
                    )

                    // A result that is neither failed nor succeeded posts nothing here, so
                    // observers are left in the LOADING state.
                    if (result.failed) {
                        _resetPasswordResult.postValue(mapResultToViewResult(result))
                    } else if (result.succeeded) {
                        // A success must carry a User for this cast to hold.
                        val data = (result as Result.Success<*>).data as User
                        DataController.getInstance().apply {
                            // The user is stored globally and identified to analytics before the
                            // result is posted, so observers reacting to success already see the
                            // updated user.
                            user = data
                        }
                        NotificationManagerCompat.from(MainApplication.getContext()).areNotificationsEnabled()
                        analyticsTracker.identify(data)
                        _resetPasswordResult.postValue(mapResultToViewResult(result))
                    }
                }
            }
        } else {
            // No request is made without a token. The error text comes from the app's string
            // resources.
            _resetPasswordResult.postValue(
                Resource(
                    Resource.Status.ERROR,
                    error = ErrorResult.ValidationError(
                        MainApplication.getContext().getString(R.string.error_reset_password_token)
                    )
                )
            )
        }
    }

    /**
     * Reports whether a session exists through the session use case, using the same
     * LOADING-then-result sequence as resetPassword.
     */
    fun validateUser() {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getClassNameOf(this))
            Logger2.d("checking if user is logged in")
            _userLoggedIn.postValue(Resource(Resource.Status.LOADING, _userLoggedIn.value?.data))
            withContext(Dispatchers.IO) {
                _userLoggedIn.postValue(mapResultToViewResult(isUserLoggedInUseCase(Unit)))
            }
        }
    }
}
