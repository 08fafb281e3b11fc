/*
 * Adds a Facebook sign-in path to the shared partner login flow inherited from
 * CommonPartnerLoginViewModel. facebookLogin posts a loading state to the inherited loginResult.
 * It then builds the request and calls the Facebook use case on the IO dispatcher, and posts the
 * mapped outcome to the same LiveData. trackLoginEvent overrides the base hook and labels the
 * login by the isFacebookAuth flag.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.AuthenticateFacebookUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import device.usecase.UpdateDeviceInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.core.resource.Resource
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.util.logTag
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase

class LoginViewModel(
    private val facebookLoginUseCase: AuthenticateFacebookUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    fetchPartnerUserSeriesUseCase: FetchPartnerUserSeriesUseCase,
    emailLoginUseCase: AuthenticateEmailUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    setLoginSessionTimestampUseCase: SaveDateUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonPartnerLoginViewModel(
    updatePartnerNotificationsUseCase,
    fetchPartnerUserSeriesUseCase,
    emailLoginUseCase,
    fetchUserSeriesUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Chooses the method that trackLoginEvent reports. Nothing in this class assigns it, so it
     * stays false and logins are reported as email unless it is set from outside.
     */
    var isFacebookAuth = false

    fun facebookLogin(accessToken: String) {
        viewModelScope.launch {
            Logger2.tree.tag(this.logTag())
            Logger2.tree.log("attempting facebook login")
            // Loading is posted before the network call. Because postValue hands values to the
            // main thread later, observers may see only the final result if it is posted before
            // the loading value is delivered.
            loginResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(loginResult)))
            // The use case runs off the main thread here, and postValue may be called from this
            // background context.
            withContext(Dispatchers.IO) {
                val request = AuthenticateFacebookRequest(
                    AuthenticateFacebookRequest.AuthRequest(
                        accessToken = accessToken,
                        allowEmails = true
                    )
                )
                val result = facebookLoginUseCase(request)
                loginResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    override fun trackLoginEvent() {
        val tracker = analyticsTracker
        tracker.trackEvent(
            "Login",
            listOf("method" to if (isFacebookAuth) "facebook" else "email").toMap()
        )
    }
}
