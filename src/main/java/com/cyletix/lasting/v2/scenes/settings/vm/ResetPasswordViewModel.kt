/*
 * Drives a password reset screen and a logged-in check, and exposes each one as LiveData of
 * ViewState<Boolean>. A caller sets token before calling resetPassword. The token is read once, a
 * LOADING state is posted, and then the use case runs on the IO dispatcher, with its Result turned
 * into a view state or an ERROR carrying a localized message. validateUser follows the same
 * loading-then-result steps. Every update uses postValue, so states can be published from
 * background threads.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.domain.auth.ForgotPasswordUseCase
import com.cyletix.lasting.domain.auth.IsUserLoggedInUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.common.data.ViewError
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ResetPasswordViewModel(
    private val resetPasswordUseCase: ForgotPasswordUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
): BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Only this class writes it, and observers get the read-only view through userLoggedIn().
     */
    private val userLoggedIn = MutableLiveData<ViewState<Boolean>>()
    fun userLoggedIn(): LiveData<ViewState<Boolean>> = userLoggedIn

    private val resetPasswordResult = MutableLiveData<ViewState<Boolean>>()
    fun resetPasswordResult(): LiveData<ViewState<Boolean>> = resetPasswordResult

    /**
     * Must be set before resetPassword; while it is null, no request is sent and a token error is
     * posted instead.
     */
    var token: String? = null

    fun resetPassword(password: String) {
        // The local copy lets the null check smart-cast and fixes the token the coroutine sends,
        // even if token changes later.
        val localToken = token
        if (localToken != null) {
            viewModelScope.launch {
                // Logs only the password length, never the password itself.
                Timber.tag(TAG()).i("attempting reset password: password: [${password.length}]")
                // Reuses the previous data, if any, so observers keep it while the status is
                // LOADING.
                resetPasswordResult.postValue(
                    ViewState(
                        ViewState.Status.LOADING, resetPasswordResult.value?.data
                    )
                )
                // postValue, not setValue, is required inside this block because it runs off the
                // main thread.
                withContext(Dispatchers.IO) {
                    val result: Result<Boolean> = resetPasswordUseCase.executeNow(ResetPasswordRequest(ResetPasswordRequest.PasswordRequest(
                        password = password, token = localToken
                    )))
                    if (result.failed) {
                        // A 404 from the server is reported as an invalid password
                        if (result is Result.Server && result.code == 404) {
                            resetPasswordResult.postValue(
                                ViewState(
                                    status = ViewState.Status.ERROR,
                                    error = ViewError.General(ReduxLastingApplication.context.getString(R.string.invalid_password))
                                )
                            )
                        } else {
                            // Any other failure, including non-404 server codes, goes through the
                            // shared mapping.
                            resetPasswordResult.postValue(result.mapResultToViewResult())
                        }
                    } else if (result.succeeded) {
                        // A success carrying false is still shown as an ERROR with the generic
                        // reset message, so only Success(true) is passed to the mapping.
                        if ((result as Result.Success<Boolean>).data) {
                            resetPasswordResult.postValue(result.mapResultToViewResult())
                        } else {
                            resetPasswordResult.postValue(
                                ViewState(
                                    status = ViewState.Status.ERROR,
                                    error = ViewError.General(ReduxLastingApplication.context.getString(R.string.error_reset_password))
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Posted directly without a coroutine, so no LOADING state comes before this error.
            resetPasswordResult.postValue(
                ViewState(
                    status = ViewState.Status.ERROR,
                    error = ViewError.General(ReduxLastingApplication.context.getString(R.string.error_reset_password_token))
                )
            )
        }

    }

    /**
     * Each call launches its own coroutine, and on repeated calls the last post to arrive decides
     * the state observers see.
     */
    fun validateUser() {
        viewModelScope.launch {
            Timber.tag(TAG()).i("checking if user is logged in")
            userLoggedIn.postValue(
                ViewState(
                    ViewState.Status.LOADING, userLoggedIn.value?.data
                )
            )
            withContext(Dispatchers.IO) {
                userLoggedIn.postValue(isUserLoggedInUseCase.executeNow(Unit).mapResultToViewResult())
            }
        }
    }
}
