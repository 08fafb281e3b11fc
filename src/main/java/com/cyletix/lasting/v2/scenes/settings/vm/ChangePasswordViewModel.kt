/*
 * Loads the current user and sends a password-change request for that user's email, exposing each
 * outcome as a LiveData of Resource states. When the object is registered as a lifecycle observer,
 * refreshUser runs on every resume. It first posts LOADING with the previous data, then posts the
 * mapped fetch result. sendEmail depends on that fetch having produced a user, because the email
 * is read from the stored user Resource. The password result has three outcomes: a failure is
 * mapped as is, a true success is mapped as is, and a false success is turned into a validation
 * error.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.result.ErrorResult
import app.usecase2.ChangePasswordUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.auth.requests.ChangePasswordRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * The last user Resource posted; its data is kept as placeholder while loading and is the only
     * source of the email used by sendEmail.
     */
    private val mutableUserResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = mutableUserResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            // LOADING carries the previous user so observers can keep showing it during the
            // refetch.
            mutableUserResult.postValue(
                Resource(Resource.Status.LOADING, mutableUserResult.value?.data)
            )
            // Work on the IO dispatcher posts with postValue, which may be called off the main
            // thread; setValue may not.
            withContext(Dispatchers.IO) {
                val result = fetchUserUseCase(true)
                mutableUserResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    private val mutableChangePasswordResult = MutableLiveData<Resource<Boolean>>()
    fun changePasswordResult(): LiveData<Resource<Boolean>> = mutableChangePasswordResult

    fun sendEmail() {
        // If no user data has been loaded yet, nothing happens at all: no LOADING or error state
        // is posted.
        mutableUserResult.value?.data?.let { user ->
            viewModelScope.launch {
                mutableChangePasswordResult.postValue(
                    Resource(Resource.Status.LOADING, mutableChangePasswordResult.value?.data)
                )
                withContext(Dispatchers.IO) {
                    val result = changePasswordUseCase(
                        ChangePasswordRequest(
                            password = ChangePasswordRequest.PasswordRequest(
                                user.email!!
                            )
                        )
                    )
                    // A failed result is posted through mapResultToViewResult unchanged, so the UI
                    // sees its error.
                    if (result.failed) {
                        mutableChangePasswordResult.postValue(mapResultToViewResult(result))
                    } else if (result.succeeded) {
                        // The success payload is a Boolean; only true is passed through as a
                        // success.
                        if ((result as Result.Success).data) {
                            mutableChangePasswordResult.postValue(mapResultToViewResult(result))
                        } else {
                            // A success carrying false is reported as ERROR with a localized
                            // validation message read from the application context.
                            val error = ErrorResult.ValidationError(
                                MainApplication.getContext().getString(
                                    R.string.error_reset_password
                                )
                            )
                            mutableChangePasswordResult.postValue(
                                Resource(Resource.Status.ERROR, error = error)
                            )
                        }
                    }
                }
            }
        }
    }
}
