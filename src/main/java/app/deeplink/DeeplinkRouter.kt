/*
 * Turns a resolved deeplink type into an Android screen launch. navigate matches a
 * DeeplinkType.DefaultDeeplinkTypes value to one target activity and builds an explicit Intent. A
 * small Intent-consuming launcher adds extras, and the link is attached as Intent data where the
 * target uses it. The activity is then started and the caller may be finished. Types without their
 * own branch go to the main or login screen, depending on whether a user loads from storage; that
 * check lazily creates the shared DataController. Callers use the companion open, which calls the
 * given UniqueDeeplinkRouter's navigate.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsValue
import app.controller.DataController
import app.ui.anim.NoopIntentConsumerAlt
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import java.io.Serializable

abstract class DeeplinkRouter {
    /**
     * Destinations this router can open. navigate gives nine of these their own branch. WORKSHOPS,
     * PURCHASED_WORKSHOPS and UNKNOWN reach its else branch, which picks the main or login screen.
     */
    enum class DefaultDeeplinkType {
        APP,
        ACTIVITY_SESSION_COMPLETED,
        SESSION_COMPLETED,
        SESSION,
        SERIES,
        MY_DATA,
        ACCOUNT,
        WORKSHOPS,
        PURCHASED_WORKSHOPS,
        PREMIUM,
        MAGIC_LINK,
        UNKNOWN,
    }

    /**
     * Only DeeplinkType.DefaultDeeplinkTypes values are handled; any other DeeplinkType returns
     * without starting anything. Each branch keeps the same order: build the Intent, apply the
     * launcher, set data, start, then close the caller. Extras and data must be set before
     * startActivity.
     */
    open fun navigate(context: Context, type: DeeplinkType, deepLinkUrl: String, finish: Boolean, activitySessionId: String?) {
        if (type is DeeplinkType.DefaultDeeplinkTypes) {
            when (type.type) {
                DefaultDeeplinkType.APP -> {
                    val intent = Intent(context, MainActivity::class.java)
                    NoopIntentConsumerAlt.invoke(intent)
                    // The main screen opens without the link. Data is cleared so MainActivity gets
                    // no URI here, unlike ACCOUNT and MY_DATA, which target the same activity but
                    // keep the link.
                    intent.data = null
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.SESSION_COMPLETED -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, PlainActivity::class.java)
                    // Session-completed links go to PlainActivity with only TYPE_EXTRA set to
                    // series_journey. The ACTIVITY_SESSION_COMPLETED branch differs only by also
                    // setting SKIP_VALIDATION_EXTRA to true.
                    SeriesJourneyTypeLauncher().invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.ACTIVITY_SESSION_COMPLETED -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, PlainActivity::class.java)
                    SeriesJourneyLauncher().invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.SESSION -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, SessionActivity::class.java)
                    // activitySessionId is handed to the launcher as the location. When it is
                    // null, LOCATION_EXTRA is null and the analytics map holds a null location.
                    SessionLocationLauncher(activitySessionId).invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.SERIES -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, SeriesActivity::class.java)
                    // Unlike SESSION, a null activitySessionId here falls back to the display name
                    // of AnalyticsValue.LOCATION_DEEP_LINK.
                    SeriesLocationLauncher(activitySessionId).invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.ACCOUNT -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, MainActivity::class.java)
                    NoopIntentConsumerAlt.invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.MY_DATA -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, MainActivity::class.java)
                    NoopIntentConsumerAlt.invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.PREMIUM -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, PremiumActivity::class.java)
                    NoopIntentConsumerAlt.invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (context is Activity) context.finish() else if ((context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }

                DefaultDeeplinkType.MAGIC_LINK -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, LoginActivity::class.java)
                    NoopIntentConsumerAlt.invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (context is Activity) context.finish() else if ((context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }
                else -> {
                    // Other types: open the main screen when a user is stored, otherwise the login screen
                    if (DataController.dataController == null) {
                        // When the shared DataController does not exist yet, it is created here
                        // and registered with the default EventBus. The isRegistered check avoids
                        // a second registration, and an EventBusException from register is
                        // swallowed so navigation goes on.
                        DataController.dataController = DataController()
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                EventBus.getDefault().register(DataController.dataController)
                            }
                        } catch (ignore: EventBusException) {
                        }
                    }
                    // The !! relies on the block above having filled the field when it was null. A
                    // non-null stored user selects the main screen.
                    if (DataController.dataController!!.loadUserFromStorage() != null) {
                        val intent = Intent(context, MainActivity::class.java)
                        // Both fallback screens get the splash-override flag; the main screen also
                        // gets the link, as it routes the workshop links (CommonMainActivity.handleDeeplink).
                        MainSplashOverrideLauncher().invoke(intent)
                        intent.data = Uri.parse(deepLinkUrl)
                        context.startActivity(intent, null)
                        if (context is Activity) context.finish() else if ((context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                        LoginSplashOverrideLauncher().invoke(intent)
                        // The login screen starts with no data, so the incoming link is dropped
                        // when no user is stored.
                        intent.data = null
                        context.startActivity(intent, null)
                        if (context is Activity) context.finish() else if ((context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Fills LOCATION_EXTRA and an analytics property map. Example: location "home" gives
     * LOCATION_EXTRA "home" and a map of location to AnalyticsValue.fromDisplayName("home"). A
     * null location gives null in both.
     */
    private class SessionLocationLauncher(
        private val location: String?,
    ) : (Intent) -> Unit {
        override operator fun invoke(intent: Intent) {
            intent.putExtra("LOCATION_EXTRA", location)

            val properties = mapOf(
                "location" to location?.let { AnalyticsValue.fromDisplayName(it) }
            )
            // putExtra needs a Serializable here, so the map is cast. The cast relies on the
            // runtime class of the one-entry map being serializable and throws ClassCastException
            // otherwise.
            intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", properties as Serializable)
        }
    }

    private class SeriesLocationLauncher(
        private val location: String?,
    ) : (Intent) -> Unit {
        override operator fun invoke(intent: Intent) {
            intent.putExtra("LOCATION_EXTRA", location ?: AnalyticsValue.LOCATION_DEEP_LINK.displayName)
        }
    }

    private class SeriesJourneyLauncher : (Intent) -> Unit {
        override operator fun invoke(intent: Intent) {
            intent.putExtra("SKIP_VALIDATION_EXTRA", true)
            intent.putExtra("TYPE_EXTRA", "series_journey")
        }
    }

    private class SeriesJourneyTypeLauncher : (Intent) -> Unit {
        override operator fun invoke(intent: Intent) {
            intent.putExtra("TYPE_EXTRA", "series_journey")
        }
    }

    /**
     * MainSplashOverrideLauncher and LoginSplashOverrideLauncher put the same extra. They differ
     * only in which fallback branch of navigate uses them.
     */
    private class MainSplashOverrideLauncher : (Intent) -> Unit {
        override operator fun invoke(intent: Intent) {
            intent.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
        }
    }

    private class LoginSplashOverrideLauncher : (Intent) -> Unit {
        override operator fun invoke(intent: Intent) {
            intent.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
        }
    }

    companion object {
        @JvmStatic
        fun open(
            router: UniqueDeeplinkRouter,
            context: Context,
            type: DeeplinkType,
            deepLinkUrl: String,
            finish: Boolean = true,
            activitySessionId: String? = null,
        ) {
            router.navigate(context, type, deepLinkUrl, finish, activitySessionId)
        }
    }

}
