/*
 * Drives email sign-in for a screen: emailLogin posts a loading state to loginResult, runs the
 * authentication use case on the IO dispatcher, then posts either a fixed invalid-credentials
 * validation error or the mapped result. Observers read that state through loginResult().
 * onUserLoggedIn is the success path. It makes sure a shared DataController exists and is
 * registered on the default EventBus, then stores the user and records the login timestamp. After
 * that it identifies the user and tracks the login with analytics, updates device info when the
 * user has a token, and fetches the user's series through BaseAuthViewModel helpers.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.controller.DataController
import app.core.resource.Resource
import app.result.ErrorResult
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.util.AppUtils
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import device.usecase.UpdateDeviceInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import logging.Logger2
import welterio.usecase.FetchUserSeriesUseCase

/**
 * Keeps only the email use case for itself and passes every other use case and the analytics
 * tracker to BaseAuthViewModel.
 */
abstract class CommonLoginViewModel(
    /**** use cases ****/
    private val emailLoginUseCase: AuthenticateEmailUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    setLoginSessionTimestampUseCase: SaveDateUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseAuthViewModel(
    fetchUserSeriesUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase,
    analyticsTracking
) {
    /**
     * Writes reach this holder from inside the IO context, so only postValue is used on it, since
     * LiveData forbids setValue off the main thread.
     */
    val loginResult = MutableLiveData<Resource<User>>()

    override fun getTrackingLocation(): String {
        return AnalyticsValue.LOCATION_LOGIN.displayName
    }

    /**
     * The inputs go into the request as given, with no trimming or emptiness check.
     */
    fun emailLogin(email: String, password: String) {
        viewModelScope.launch {

            Logger2.logger.tag(AppUtils.getClassNameOf(this))
            Logger2.logger.e("attempting email login: email: [$email] password: [${password.length}]")
            // LOADING is posted before the request starts so observers can show progress until a
            // final state replaces it.
            loginResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(loginResult)))

            // executing in IO thread
            withContext(Dispatchers.IO) {
                // The request runs on Dispatchers.IO so the blocking call stays off the main
                // thread.
                val result = emailLoginUseCase(AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password)))

                // Only a failed server result with code 404 becomes a validation error with the
                // localized invalid-email-or-password text; every other success or failure goes
                // through mapResultToViewResult.
                if (result.failed && result is Result.Server && result.code == 404) {
                    loginResult.postValue(
                        Resource(status = Resource.Status.ERROR, error = ErrorResult.ValidationError(MainApplication.getContext().getString(R.string.invalid_email_or_password))))
                } else {
                    loginResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    /**
     * Exposes the same holder as read-only LiveData for observers.
     */
    fun loginResult(): LiveData<Resource<User>> {
        return loginResult
    }

    /************** success ***************/
    open fun onUserLoggedIn(user: User) {
        // The shared controller is created once. Registration is skipped if it is already
        // registered, and an EventBusException is swallowed so login still completes.
        if (DataController.instance == null) {
            DataController.instance = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                    EventBus.getDefault().register(DataController.instance)
                }
            } catch (exc: EventBusException) {
                // ignored
            }
        }

        // store user reference
        DataController.instance!!.user = user
        // The timestamp is set after the user reference is stored.
        setLoggedInTimestamp()

        /**** identify with analytics ****/
        NotificationManagerCompat.from(MainApplication.getContext()).areNotificationsEnabled()
        // The user is identified before trackLoginEvent runs.
        analyticsTracker.identify(user)

        // track login
        trackLoginEvent()

        /**** update device info ****/
        if (!user.token.isNullOrBlank()) {
            // Device info is only sent for a user whose token is neither null nor blank.
            updateUserDeviceInfo()
        }

        fetchUserSeries()
    }

    /**
     * This is open so subclasses can report a different method; the default reports the method as
     * "email".
     */
    open fun trackLoginEvent() {
        // track
        analyticsTracker.trackEvent("Login", mapOf("method" to "email"))
    }
}
