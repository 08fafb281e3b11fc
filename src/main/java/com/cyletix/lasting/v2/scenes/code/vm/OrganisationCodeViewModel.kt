/*
 * A view model that loads the current user and a token, and submits organisation and subscription
 * codes, exposing each outcome as a LiveData of Resource that screens observe through the
 * read-only getters. Each action posts a LOADING state carrying the previously held data, then
 * runs its use case on the IO dispatcher and posts the result converted by mapResultToViewResult.
 * Two server status codes get special handling: a 422 on the organisation update and a 404 on
 * subscription validation become ValidationError results with localized messages. All other
 * outcomes take the generic conversion.
 */
package com.cyletix.lasting.v2.scenes.code.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.data.user.requests.UpdateOrganisationCodeRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import analytics.AnalyticsTracker
import app.core.resource.Resource
import app.preferences.actions.FetchFirebaseToken
import app.result.ErrorResult
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateOrganisationCodeUseCase
import app.user.usecase2.ValidateSubscriptionCodeUseCase
import app.usecase2.ClearAllDataUseCase
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrganisationCodeViewModel(
    private val validateSubscriptionCodeUseCase: ValidateSubscriptionCodeUseCase,
    private val updateOrganisationCodeUseCase: UpdateOrganisationCodeUseCase,
    private val fetchUserUseCase: GetUserUseCase,
    private val getFirebaseTokenUseCase: FetchFirebaseToken,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
): BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Incremented only when subscription validation gets a server 404, and never reset here, so it
     * counts wrong codes for the life of this view model unless a caller resets it.
     */
    var failureCount: Int = 0
    var validatingCode: Boolean = false
    /**
     * Each private mutable holder below is exposed only through a matching LiveData getter, so
     * only this class posts values.
     */
    private val validateSubscriptionCodeResult = MutableLiveData<Resource<Boolean>>()
    private val validateOrganisationCodeResult = MutableLiveData<Resource<User>>()

    private val userResult = MutableLiveData<Resource<User>>()
    private val firebaseTokenResult = MutableLiveData<Resource<String?>>()


    fun fetchUser() {
        viewModelScope.launch {
            // The LOADING state keeps the last known user, so an observer can keep showing it
            // during the refresh. Because postValue delivers only the latest pending value, a fast
            // result may reach observers without the LOADING state.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                userResult.postValue(mapResultToViewResult(fetchUserUseCase(true)))
            }
        }
    }

    fun userResult(): LiveData<Resource<User>> = userResult

    fun firebaseTokenResult(): LiveData<Resource<String?>> = firebaseTokenResult

    fun validateOrganisationCode(): LiveData<Resource<User>> = validateOrganisationCodeResult

    fun validateSubscriptionCode(): LiveData<Resource<Boolean>> = validateSubscriptionCodeResult

    /**
     * The annotation takes effect only when this object is added as an observer to a Lifecycle; in
     * that case the token is reloaded on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadFirebaseTokenInfo() {
        viewModelScope.launch {
            firebaseTokenResult.postValue(Resource(Resource.Status.LOADING, firebaseTokenResult.value?.data))
            withContext(Dispatchers.IO) {
                firebaseTokenResult.postValue(mapResultToViewResult(getFirebaseTokenUseCase(Unit)))
            }
        }
    }



    /**
     * Sends the code as the subscriptionCode field of a user update for the given user's id.
     */
    fun validateOrganisationCode(user: User, code:String) {
        viewModelScope.launch {
            Logger2.log("Validating organisation code: [" + code + "] to update user organisation code")

            validateOrganisationCodeResult.postValue(
                Resource(Resource.Status.LOADING, validateOrganisationCodeResult.value?.data)
            )

            withContext(Dispatchers.IO) {
                val request = UpdateOrganisationCodeRequest(
                    UpdateOrganisationCodeRequest.UserUpdate(subscriptionCode = code)
                )

                // The use case takes one argument, so the user id and the request travel together
                // in a Pair.
                val result = updateOrganisationCodeUseCase(
                    Pair(user.id, request)
                )

                if (result.failed) {
                    when (result) {
                        is Result.Server -> {
                            // A server 422 keeps the previously held user and posts the
                            // organisation_code_error text instead of the server's own error. A
                            // 500, for example, falls through to the generic conversion.
                            if (result.code == 422) {
                                validateOrganisationCodeResult.postValue(Resource(
                                    status = Resource.Status.ERROR,
                                    data = validateOrganisationCodeResult.value?.data,
                                    error = ErrorResult.ValidationError(
                                        MainApplication.getContext().getString(R.string.organisation_code_error)
                                    )
                                ))
                            } else {
                                validateOrganisationCodeResult.postValue(mapResultToViewResult(result))
                            }
                        }
                        else -> {
                            // Failures that are not Result.Server take the generic conversion, the
                            // same as success.
                            validateOrganisationCodeResult.postValue(mapResultToViewResult(result))
                        }
                    }
                } else {
                    validateOrganisationCodeResult.postValue(mapResultToViewResult(result))

                }

            }
        }
    }

    /**
     * Checks a subscription code and posts true, false or an error for the screen to react to.
     */
    fun validateSubscriptionCode(code: String) {
        viewModelScope.launch {
            Logger2.log("Validate subscription code: [${code}]")

            validateSubscriptionCodeResult.postValue(
                Resource(Resource.Status.LOADING, validateSubscriptionCodeResult.value?.data)
            )

            withContext(Dispatchers.IO) {
                val result = validateSubscriptionCodeUseCase(
                    SubscriptionCodeRequest(
                        code = code
                    )
                ) as Result<Boolean?>

                if (result.failed) {
                    when (result) {
                        is Result.Server -> {
                            // For example, two wrong codes that each return 404 leave failureCount
                            // at 2. Each of these posts an explicit false with a message built
                            // from subscription_code_error, with the help_email string inserted.
                            if (result.code == 404) {
                                failureCount++

                                validateSubscriptionCodeResult.postValue(Resource(
                                    status = Resource.Status.ERROR,
                                    data = false,
                                    error = ErrorResult.ValidationError(
                                        MainApplication.getContext().getString(
                                            R.string.subscription_code_error,
                                            MainApplication.getContext().getString(R.string.help_email)
                                        )
                                    )
                                ))
                            }
                            else {
                                // Other server codes, and the non-server failures below, are
                                // converted generically, so their error content comes from
                                // mapResultToViewResult.
                                validateSubscriptionCodeResult.postValue(mapResultToViewResult(result))
                            }
                        }
                        else -> {
                            validateSubscriptionCodeResult.postValue(mapResultToViewResult(result))
                        }
                    }
                } else {
                    // On success the use case's value is passed on through the same conversion.
                    validateSubscriptionCodeResult.postValue(mapResultToViewResult(result))

                }

            }
        }
    }
}
