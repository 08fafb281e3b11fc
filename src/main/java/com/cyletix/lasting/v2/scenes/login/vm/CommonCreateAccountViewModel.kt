/*
 * Runs email sign-up for the login screens. emailCreateAccount posts a LOADING Resource, then
 * calls the create-account use case on the IO dispatcher and tracks a code redemption or a
 * failure. It then posts the mapped result to createAccountResult for observers.
 * onUserAccountCreated is open for subclasses; it puts the new user into the shared DataController
 * singleton, identifies the user and tracks the sign-up, stores the creation timestamp, and starts
 * the device-info and series refreshes inherited from BaseAuthViewModel. organisationCode is
 * shared mutable state and must be set before emailCreateAccount for the request to carry it.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.garvovel.core.domain.model.User
import app.controller.DataController
import device.usecase.UpdateDeviceInfoUseCase
import tracking.AnalyticsHolder
import kotlinx.datetime.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.preferences.actions.StoreAccountTimestamp
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.core.resource.Resource
import timber.log.Timber
import androidx.core.app.NotificationManagerCompat
import app.analytics2.AnalyticsValue
import app.usecase2.ClearAllDataUseCase
import app.usecase2.CreateAccountEmailUseCase
import app.usecase2.SaveDateUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.util.AppUtils

/**
 * Only the create-account and timestamp use cases are kept as fields here; the other dependencies
 * go straight to BaseAuthViewModel.
 */
abstract class CommonCreateAccountViewModel(
    private val createAccountUseCase: CreateAccountEmailUseCase,
    private val setAccountTimestampUseCase: StoreAccountTimestamp,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    setLoginSessionTimestampUseCase: SaveDateUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : BaseAuthViewModel(
    fetchUserSeriesUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Written with postValue, so the coroutine can update it from the IO dispatcher; observers see
     * it only through the read-only createAccountResult.
     */
    private val _createAccountResult = MutableLiveData<Resource<User>>()
    fun createAccountResult(): LiveData<Resource<User>> = _createAccountResult

    /**
     * Sent in the sign-up request and in analytics; a null value is reported as "n/a" in the Sign
     * Up event.
     */
    var organisationCode: String? = null
    override fun getTrackingLocation(): String = AnalyticsValue.LOCATION_SIGN_UP.displayName

    open fun onUserAccountCreated(user: User) {
        // create the data controller on first use and register it on the event bus
        if (DataController.instance == null) {
            // The singleton is created only once; an EventBusException during registration is
            // swallowed, so the instance exists even if it never got registered.
            DataController.instance = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                    EventBus.getDefault().register(DataController.instance)
                }
            } catch (e: EventBusException) {
                // registration failures are ignored
            }
        }
        // The non-null assertion relies on the instance having been created just above or on an
        // earlier call.
        DataController.instance!!.user = user

        // analytics
        NotificationManagerCompat.from(MainApplication.getAppContext()).areNotificationsEnabled()
        with(analyticsTracker) {
            identify(user)
            trackEvent(
                "Sign Up", mapOf(
                        "method" to "email",
                        "email" to user.email,
                        "subscription_code" to (organisationCode ?: "n/a")
                    )
            )
        }

        // store account created timestamp in preferences
        setAccountCreatedTimestamp(user.id, user.createdAt)

        // A device-info update runs only when the user has a non-null, non-blank token.
        if (!user.token.isNullOrBlank()) {
            updateUserDeviceInfo()
        }

        // load user series immediately
        fetchUserSeries()
    }

    private fun setAccountCreatedTimestamp(userId: Long, createdAt: Instant?) {
        // Without a creation time nothing is stored and no coroutine is launched.
        if (createdAt == null) return
        viewModelScope.launch {
            withContext((Dispatchers.IO)) {
                val formatted =
                    AnalyticsHolder.formatDate(createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")

                Timber.tag(AppUtils.getClassNameOf(this))
                    .e("setting account created timestamp preferences: [${formatted}]")

                // Only a non-blank formatted string is saved, paired with the user id.
                if (!formatted.isNullOrBlank()) {
                    setAccountTimestampUseCase.execute(Pair(userId, formatted))
                }
            }
        }
    }

    fun emailCreateAccount(email: String, password: String) {
        viewModelScope.launch {

            // Only the password length is logged; for an 8-character password this shows [8].
            Timber.tag(AppUtils.getClassNameOf(this))
                .e("attempting email create account email: [${email}] password: [${password.length}]")

            // emit to observers that viewModel has started creating an account
            _createAccountResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = _createAccountResult.value?.data
                )
            )

            // The use case runs off the main thread; every branch below ends in a single postValue
            // of the mapped result.
            withContext(Dispatchers.IO) {
                val result = createAccountUseCase(
                    parameters = CreateAccountEmailRequest(
                        user = CreateAccountEmailRequest.AuthUserRequest(
                            email,
                            password,
                            organisationCode
                        )
                    )
                )
                // Copying the mutable property into a local allows a smart cast and keeps the
                // request and the analytics on one value.
                val organisationCodeCaptured = organisationCode
                // Code Redeemed is tracked only for a non-null, non-blank code on success; the
                // cast to Result.Success depends on the succeeded check.
                if (organisationCodeCaptured != null && result.succeeded && organisationCodeCaptured.isNotBlank()) {
                    analyticsTracker.trackEvent(
                        "Code Redeemed", mapOf(
                                "code" to organisationCodeCaptured,
                                "location" to AnalyticsValue.LOCATION_SIGN_UP.displayName,
                                "organization" to (result as Result.Success<User>).data.organization
                            )
                    )
                }
                // A failed result sends its error message as api_response.
                if (result.failed) {
                    analyticsTracker.trackEvent(
                        "Sign Up Failed", mapOf(
                                "method" to "email",
                                "api_response" to (result as Result.Error).message
                            )
                    )
                }
                // mapResultToViewResult from the base class turns the domain Result into the
                // Resource that observers receive.
                _createAccountResult.postValue(mapResultToViewResult(result))
            }
        }
    }
}
