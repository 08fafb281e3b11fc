/*
 * Splash screen that waits for the view model's authentication result and then routes. A
 * successful result schedules an ActionRunnable on the UI thread, which calls back into
 * handleNotificationOpen or handleDeeplink. An error goes straight to login.
 * handleNotificationOpen also reports a push-open analytics event. handleDeeplink sends app-scheme
 * series links to internal screens and everything else to the subclass's openExternalUri.
 */
package splash

import app.analytics2.AnalyticsValue
import android.net.Uri
import app.base.PartnerBindingFragment
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.CommonApplication
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.data.extensions.mergeMap
import com.cyletix.lasting.data.extensions.serializeToMap
import com.cyletix.lasting.data.notification.NotificationResponse
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import com.garvovel.lasting.R
import app.databinding.TextOnlyBinding
import app.deeplink.UniqueDeeplinkRouter
import app.message.ui.ActionRunnable
import app.navigation.MainRouter
import app.core.resource.Resource
import text.TextFormatter
import qy.BadgeHelper

abstract class BaseSplashFragment : PartnerBindingFragment<MainRouter, TextOnlyBinding, SplashViewModel>(
    SplashViewModel::class
) {

    final override fun getLayoutId(): Int = R.layout.fragment_splash

    final override fun onViewReady() {
        // A success result with null data does nothing, which leaves the splash screen showing
        // until another result arrives.
        viewModel.authenticated().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val isAuthenticated = resource.data as Boolean?
                        if (isAuthenticated != null) {
                            // ActionRunnable (kind 4) loads the user data and routes: the launch
                            // intent's deep link or notification first, else main or login.
                            activity?.runOnUiThread(ActionRunnable(4, this, isAuthenticated))
                        }
                    }

                    Resource.Status.ERROR -> {
                        activity?.runOnUiThread { router.showLoginFlow() }
                    }

                    else -> {}
                }
            }
        }
        // Opening the app resets the launcher badge to zero before any routing happens.
        BadgeHelper.setCount(requireActivity(), 0)
        binding!!.textView.text = "v3.0.2"
    }

    /**
     * Routes a tapped notification. Every path without a usable deep link falls back to main when
     * shouldAuthenticate is true, or login otherwise. The analytics event is sent only when the
     * serialized response has at least one attribute.
     */
    fun handleNotificationOpen(shouldAuthenticate: Boolean, response: NotificationResponse) {
        val deepLinkUrl = response.deepLinkUrl
        if (!deepLinkUrl.isNullOrBlank()) {
            val type = UniqueDeeplinkRouter.resolveType(deepLinkUrl)
            val attributes = response.serializeToMap()
            if (!attributes.isEmpty()) {
                val tracker = (MainApplication.getAppContext() as MainApplication).analyticsTracker()
                val app =
                    CommonApplication.instance as CommonApplication
                val isBackgrounded = app.isBackgrounded
                val wasPreviouslyBackgrounded = app.wasPreviouslyBackgrounded
                val hasStarted = app.hasStarted
                // App state reported with the push-open event
                var appState = "Open"
                // A null hasStarted counts as a cold start ("Quit"). A started app that was
                // backgrounded and is now foregrounded counts as "Background". Every other
                // combination, for example hasStarted false, stays "Open".
                if (hasStarted == null) {
                    appState = "Quit"
                } else if (hasStarted == true && wasPreviouslyBackgrounded == true && isBackgrounded == false) {
                    appState = "Background"
                }
                // The type name comes from either deep-link type family, and any other result is
                // reported as UNKNOWN.
                val typeName = TextFormatter.formatForAnalytics(
                    if (type is DeeplinkType.DefaultDeeplinkTypes) {
                        type.type.name
                    } else if (type is DeeplinkType.UniqueDeeplinkTypes) {
                        type.type.name
                    } else {
                        "UNKNOWN"
                    }
                )
                // The fixed keys are merged with the notification's serialized attributes, so the
                // event carries both.
                tracker.trackEvent("Push Notification Opened", mapOf(Pair("app_state", appState), Pair(
                    "sender",
                    "Push"
                ),
                    Pair("type", typeName)
                ).mergeMap(
                    attributes
                ))
            }

            if (deepLinkUrl.isNotBlank()) {
                // User data starts loading before the deep-link navigation, so the target screen
                // is not opened on an unloaded user.
                if (shouldAuthenticate) {
                    viewModel.loadUserData()
                    UniqueDeeplinkRouter.navigate(requireActivity(), type, deepLinkUrl, true, null)
                } else {
                    router.showLoginFlow()
                }
            } else if (shouldAuthenticate) {
                viewModel.loadUserData()
                router.showMainFlow()
            } else {
                router.showLoginFlow()
            }
        } else if (shouldAuthenticate) {
            viewModel.loadUserData()
            router.showMainFlow()
        } else {
            router.showLoginFlow()
        }
    }

    fun handleDeeplink(uri: Uri) {
        val scheme = uri.getScheme()
        val host = uri.getHost()
        val path = uri.getPath()
        if (scheme != null && scheme == "getlasting") {
            if (host != null && host == "series") {
                viewModel.loadUserData()
                // The match is case-sensitive, so "/Session" would open series detail instead.
                if (path != null && path.contains("session",
                        false)
                ) {
                    router.showSessionFlowFromUri(
                        "Session Deeplink",
                        uri,
                        mapOf(Pair("location", AnalyticsValue.LOCATION_DEEP_LINK))
                    )
                } else {
                    router.showSeriesDetail(uri)
                }
            } else { openExternalUri(uri)
            }
        } else {
            openExternalUri(uri)
        }
    }

    /**
     * Subclasses decide how to handle links that are not internal series links.
     */
    abstract fun openExternalUri(uri: Uri)

    companion object {
        const val STABILITY = 0
    }
}
