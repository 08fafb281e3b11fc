/*
 * Turns a deep-link URL string into a DeepLinkType and then opens the screen for that type.
 * getDeepLinkType splits the URL on slashes and tests segments in a fixed order, returning the
 * first match. handleDeepLinkNavigation takes that type (callers are expected to classify first),
 * builds an Intent for the target activity, usually forwarding the parsed URI, starts it and may
 * finish the caller. trackDeepLinkEvent reports opened push notifications to analytics, and
 * getDeepLinkProps flattens notification data into an alternating key/value array.
 */
package com.cyletix.lasting.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.ui.series.SeriesActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.utils.analytics.AnalyticsManager

object DeepLinkHelper {
    /**
     * Not every constant is produced by getDeepLinkType: navigation also receives
     * ACTIVITY_SESSION_COMPLETED, and types with no branch of their own (WORKSHOPS,
     * PURCHASED_WORKSHOPS, GUEST_PASS, UNKNOWN) fall through to the home-or-login fallback.
     */
    enum class DeepLinkType {
        APP,
        ACTIVITY_SESSION_COMPLETED,
        SESSION_COMPLETED,
        SESSION,
        SERIES,
        MESSAGE,
        ACTIVITY,
        MY_DATA,
        NOTES,
        ACCOUNT,
        NOTIFICATIONS,
        GUEST_PASS,
        WORKSHOPS,
        PURCHASED_WORKSHOPS,
        PREMIUM,
        UNKNOWN
    }

    @JvmStatic
    fun getDeepLinkType(deepLinkUrl: String) : DeepLinkType {
        UserSeriesHandler.getUserSeries(null)
        val featureArray = deepLinkUrl.split("/")

            // The checks run in order and the first hit wins, so a URL holding both "app" and
            // "series" segments is classified as APP.
            if (featureArray.contains("app")) {
                return DeepLinkType.APP
            }

            // Segments must match exactly, so "session_completed" never matches the "session"
            // test; a URL containing both segments yields SESSION_COMPLETED because it is tested
            // first.
            if (featureArray.contains("session_completed")) {
                return DeepLinkType.SESSION_COMPLETED
            }

            if (featureArray.contains("session")) {
                return DeepLinkType.SESSION
            }

            if (featureArray.contains("series")) {
                return DeepLinkType.SERIES
            }

            // Three different segment names all lead to the message screen.
            if (featureArray.contains("messages") || featureArray.contains("chat") || featureArray.contains("coaching_sessions")) {
                return DeepLinkType.MESSAGE
            }

            if (featureArray.contains("activityfeed")) {
                return DeepLinkType.ACTIVITY
            }

            // Multi-segment paths cannot match a single split element, so they are matched against the whole URL
            if (deepLinkUrl.contains("settings/account")) {
                // This is a plain substring test, so "settings/accounts" also returns ACCOUNT, and
                // the match can sit anywhere in the URL, including the query.
                return DeepLinkType.ACCOUNT
            }

            if (deepLinkUrl.contains("settings/notifications")) {
                return DeepLinkType.NOTIFICATIONS
            }

            if (deepLinkUrl.contains("settings/my_data")) {
                return DeepLinkType.MY_DATA
            }

            if (featureArray.contains("notes")) {
                return DeepLinkType.NOTES
            }

            if (featureArray.contains("workshops")) {
                return DeepLinkType.WORKSHOPS
            }

            if (featureArray.contains("purchased_workshops")) {
                return DeepLinkType.PURCHASED_WORKSHOPS
            }

            if (featureArray.contains("premium")) {
                return DeepLinkType.PREMIUM
            }

            // An empty string splits into [""], which matches nothing, so it ends here too.
            return DeepLinkType.UNKNOWN
        }

    @JvmStatic
    fun handleDeepLinkNavigation(
        context: Context,
        type: DeepLinkType,
        deepLinkUrl: String,
        shouldFinish: Boolean = true,
        location: String? = null
    ) {

        // Most branches finish the caller only when shouldFinish is true; the PREMIUM and fallback
        // branches finish it regardless. The finish step applies only when context is an Activity
        // or a Fragment.
        when (type) {
            DeepLinkType.APP -> {
                var intent = Intent(context, MainActivity::class.java)
                // Clearing the data means MainActivity opens without any link to act on.
                intent.data = null

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            // Same destination and extras as SESSION_COMPLETED, with an added flag asking the
            // screen to skip validation.
            DeepLinkType.ACTIVITY_SESSION_COMPLETED -> {
                val uri = Uri.parse(deepLinkUrl)
                var intent = Intent(context, PlainActivity::class.java)
                intent.putExtra("SKIP_VALIDATION_EXTRA", true)
                intent.putExtra("type", "series_journey")
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }

            DeepLinkType.SESSION_COMPLETED -> {
                val uri = Uri.parse(deepLinkUrl)
                var intent = Intent(context, PlainActivity::class.java)
                intent.putExtra("type", "series_journey")
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            // Notes links open the session screen as well; location is forwarded even when null,
            // so the receiver must handle a missing value.
            DeepLinkType.SESSION, DeepLinkType.NOTES -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, SessionActivity::class.java)
                // The default location is null unless the caller supplies one.
                intent.putExtra("LOCATION_EXTRA", location)
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            DeepLinkType.SERIES -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, SeriesActivity::class.java)
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            DeepLinkType.MESSAGE -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, MessageActivity::class.java)
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }

            // Unlike APP, this keeps the URI on the intent, so MainActivity can read it to open
            // the feed.
            DeepLinkType.ACTIVITY -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, MainActivity::class.java)
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            DeepLinkType.MY_DATA -> {
                val uri = Uri.parse(deepLinkUrl)
                // This is the PlainActivity from the common package, not the imported legacy one;
                // the "type" extra (settings, my_account, notifications) picks which screen it
                // shows.
                val intent = Intent(context, com.cyletix.lasting.common.PlainActivity::class.java)
                intent.putExtra("type", "settings")
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            DeepLinkType.ACCOUNT -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, com.cyletix.lasting.common.PlainActivity::class.java)
                intent.putExtra("type", "my_account")
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            DeepLinkType.NOTIFICATIONS -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, com.cyletix.lasting.common.PlainActivity::class.java)
                intent.putExtra("type", "notifications")
                intent.data = uri

                context.startActivity(intent, null)
                if (shouldFinish && context is Activity) {
                    context.finish()
                } else if (shouldFinish && context is Fragment) {
                    context.activity?.finish()
                }
            }
            // The shouldFinish argument is not consulted in this branch.
            DeepLinkType.PREMIUM -> {
                val uri = Uri.parse(deepLinkUrl)
                val intent = Intent(context, PremiumActivity::class.java)
                intent.putExtra("type", "premium")
                intent.data = uri

                context.startActivity(intent, null)
                if (context is Activity) {
                    context.finish()
                } else if (context is Fragment) {
                    context.activity?.finish()
                }
            }
            else -> {
                // Any other type, such as UNKNOWN or WORKSHOPS, discards the link; a stored user
                // means the home screen, otherwise the login screen.
                if (DataController.shared().loadUser() != null) {
                    val intent = Intent(context, MainActivity::class.java)
                    // Both fallback intents set this flag so the target screen can skip its splash
                    // animation.
                    intent.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
                    //Ignore the deep link and send the user to the home page

                    intent.data = null

                    context.startActivity(intent, null)
                    if (context is Activity) {
                        context.finish()
                    } else if (context is Fragment) {
                        context.activity?.finish()
                    }
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)

                    intent.data = null

                    context.startActivity(intent, null)
                    if (context is Activity) {
                        context.finish()
                    } else if (context is Fragment) {
                        context.activity?.finish()
                    }
                }
            }
        }
    }

    @JvmStatic
    fun trackDeepLinkEvent(jsonNotificationMap: Map<String, String>) {
        // A new AnalyticsManager is built on the application context for every call, so this works
        // without an activity.
        var analyticsFeature = AnalyticsManager(ReduxLastingApplication.context)
        // Every map entry is sent as a pair, blank values included, unlike the filtering in
        // getDeepLinkProps.
        analyticsFeature.trackEvent("Push Notification Opened", jsonNotificationMap.toList())
    }

    /**
     * Flattens the data into alternating key and value strings. For appState "background" and the
     * map {a: "1", b: " "}, the result is ["App State", "background", "a", "1"].
     */
    private fun getDeepLinkProps(
        appState: String?,
        jsonNotificationMap: Map<String, String>
    ): Array<String> {
        val deeplinkProps = arrayListOf<String>()
        // A null appState adds no "App State" pair at all.
        appState?.let {
            deeplinkProps.add("App State")
            deeplinkProps.add(it)
        }

        jsonNotificationMap.forEach {
            // Entries whose value is empty or whitespace-only are dropped, together with their
            // key, so the array always holds an even number of strings.
            if (it.value.isNotBlank()) {
                deeplinkProps.add(it.key)
                deeplinkProps.add(it.value)
            }
        }

        return deeplinkProps.toTypedArray()
    }
}
