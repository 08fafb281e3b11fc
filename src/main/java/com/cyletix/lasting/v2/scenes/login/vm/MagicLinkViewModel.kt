/*
 * Drives the magic-link sign-in: it requests a link by e-mail, then logs in with the token from
 * that link. Each flow posts a loading or final Resource to its own private MutableLiveData, which
 * callers read through magicLinkResult() and magicLinkUser(), and blocking work runs on the IO
 * dispatcher. onUserLoggedIn takes the resulting user and stores it on the shared DataController
 * singleton. It then records the session timestamp, identifies the user, logs the login event,
 * updates device info and fetches the user's series through the base class.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import app.usecase2.AuthenticateMagicLinkUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.auth.requests.AuthenticateMagicLinkRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.magic_links.requests.MagicLinkRequest
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import device.usecase.UpdateDeviceInfoUseCase
import app.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import magiclink.MagicLinkRequestTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.core.resource.Resource
import welterio.usecase.FetchUserSeriesUseCase
import app.util.logTag
import app.analytics2.AnalyticsValue
import app.user.usecase2.UpdateDailyReflectionUseCase
import androidx.core.app.NotificationManagerCompat

class MagicLinkViewModel(
    private val requestMagicLinkUseCase: MagicLinkRequestTask,
    private val magicLinkLoginUseCase: AuthenticateMagicLinkUseCase,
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
     * Set to the token when a login starts and reset to null if that login fails, so it holds a
     * token only while a login is pending or after one has succeeded.
     */
    var magicLinkToken = MutableLiveData<String?>(null)
    private val magicLinkResult = MutableLiveData<Resource<String>>()
    private val magicLinkUser = MutableLiveData<Resource<User>>()

    /**
     * Reports a Login event with method magic link and is called only from onUserLoggedIn.
     */
    private fun trackLoginEvent() {
        analyticsTracker.trackEvent(
            "Login",
            listOf("method" to "magic link").toMap()
        )
    }

    /**
     * Gives the base class the display name of the login location.
     */
    override fun getTrackingLocation(): String {
        return AnalyticsValue.LOCATION_LOGIN.displayName
    }

    fun loginWithMagicLink(token: String) {
        viewModelScope.launch {
            Logger2.tree.tag(this.logTag())
            Logger2.tree.log("Logging in with Magic Link")
            // Posted before the request so observers know which token is in flight.
            magicLinkToken.postValue(token)
            withContext(Dispatchers.IO) {
                val result = magicLinkLoginUseCase(AuthenticateMagicLinkRequest(
                        AuthenticateMagicLinkRequest.AuthRequest(token)))
                // Only failures clear the token. The user Resource is posted either way, and the
                // mapping decides between success and error.
                if (result.failed) {
                    magicLinkToken.postValue(null)
                }
                magicLinkUser.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun magicLinkResult(): LiveData<Resource<String>> {
        return magicLinkResult
    }

    fun magicLinkUser(): LiveData<Resource<User>> {
        return magicLinkUser
    }

    fun onUserLoggedIn(user: User) {
        // Create the shared data controller on first use and subscribe it to the event bus
        if (DataController.instance == null) {
            DataController.instance = DataController()
            // Registration is attempted only when the instance is first created. An
            // EventBusException is swallowed, which leaves the instance in place but unsubscribed,
            // so the login continues.
            try {
                if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                    EventBus.getDefault().register(DataController.instance)
                }
            } catch (ignored: EventBusException) {
            }
        }
        // The instance is non-null here because the block above creates it when missing, and any
        // earlier user is replaced.
        DataController.instance!!.user = user

        setLoggedInTimestamp()
        val tracker = analyticsTracker
        NotificationManagerCompat.from(MainApplication.getContext()).areNotificationsEnabled()
        tracker.identify(user)

        trackLoginEvent()

        val token: String? = user.token
        // Device info is sent only for a user with a non-blank token, so a token of only spaces
        // skips it. fetchUserSeries runs in every case.
        if (token != null && !token.isBlank()) {
            updateUserDeviceInfo()
        }
        fetchUserSeries()
    }

    fun requestMagicLink(email: String) {
        // Logged synchronously, before the coroutine starts.
        Logger2.tree.tag(this.logTag())
        Logger2.tree.log("get magic link for [$email]")
        viewModelScope.launch {
            magicLinkResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(magicLinkResult)))
            withContext(Dispatchers.IO) {
                val magicLinkRequest =
                    MagicLinkRequest(
                        MagicLinkRequest.MagicLinkData(
                            email
                        )
                    )
                val result = requestMagicLinkUseCase(magicLinkRequest)
                // Successes are mapped normally, and failures are split by whether the server
                // answered with status 422.
                if(!result.failed) {
                    magicLinkResult.postValue(mapResultToViewResult(result))
                } else {
                    // 422: no account exists for this e-mail
                    if(result is Result.Server && result.code == 422) {
                        // A 422 becomes a ValidationError carrying the localized not-found message
                        // instead of the mapped error.
                        magicLinkResult.postValue(Resource(Resource.Status.ERROR, error = ErrorResult.ValidationError(
                            MainApplication.getContext().getString(R.string.email_not_found_message)
                        )))
                    } else {
                        // Every other failure, whether from the server or not, falls through to
                        // mapResultToViewResult.
                        magicLinkResult.postValue(mapResultToViewResult(result))
                    }
                }
            }
        }

    }
}
