/*
 * Sends a password reset request for an email and publishes its progress and outcome as a
 * Resource<Boolean> through LiveData. resetPassword first posts a LOADING state, then calls the
 * use case on the IO dispatcher and maps the Result into a view Resource. A server reply with code
 * 422 becomes a validation error carrying the email-not-found string resource. Every other outcome
 * goes through the base class's mapResultToViewResult.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.usecase2.ClearAllDataUseCase
import app.usecase2.ForgotPasswordUseCase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.lasting.R
import app.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.core.resource.Resource
import app.util.logTag

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(
    logoutUseCase = logoutUseCase,
    analyticsTracker = analyticsTracking
) {

    /**
     * Kept mutable and private; screens observe it only through forgotPasswordResult() as
     * read-only LiveData.
     */
    private val forgotPasswordResult = MutableLiveData<Resource<Boolean>>()

    fun forgotPasswordResult(): LiveData<Resource<Boolean>> {
        return forgotPasswordResult
    }


    fun resetPassword(email: String) {
        Logger.tag(this.logTag())
        Logger.d("reset password for [$email]")

        viewModelScope.launch {
            // The previous data is carried into the LOADING state so observers keep the last value
            // while the request runs.
            forgotPasswordResult.postValue(Resource(Resource.Status.LOADING, forgotPasswordResult.value?.data))

            // Later updates are posted from an IO thread, which is why postValue is used
            // throughout instead of setting the value directly.
            withContext(Dispatchers.IO) {
                val result = forgotPasswordUseCase(ForgotPasswordRequest(ForgotPasswordRequest.PasswordRequest(email))) as Result<Boolean?>

                if(result.failed) {
                    if(result is Result.Server) {
                        // For example, a Result.Server with code 422 yields ERROR with a
                        // ValidationError, while a Result.Server with code 500 falls through to
                        // the generic mapping.
                        if(result.code == 422) {
                            forgotPasswordResult.postValue(Resource(Resource.Status.ERROR, error = ErrorResult.ValidationError(MainApplication.getContext().getString(R.string.email_not_found_message))))
                        } else {
                            forgotPasswordResult.postValue(mapResultToViewResult(result))
                        }
                    } else {
                        forgotPasswordResult.postValue(mapResultToViewResult(result))
                    }
                } else {
                    forgotPasswordResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }
}
