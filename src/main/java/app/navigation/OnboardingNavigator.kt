/*
 * Moves the user through onboarding in two ways: navigating the nav graph to the intro, session
 * intro, premium and premium bought destinations, or starting MainActivity or SessionActivity and
 * finishing the current activity. Each in-graph move builds the default nav options with
 * launch-single-top set. If the requested destination is already on top of the back stack, a
 * second copy is not stacked. Arguments travel as Bundle entries for graph destinations and as
 * Intent extras for activities.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsValue
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import logging.Logger2
import session.NavigationDelegate
import app.logging.logTag
/**
 * Navigator responsible for navigating through the screens within the onboarding flow.
 */
abstract class OnboardingNavigator(activity: FragmentActivity) : NavigationDelegate(activity), NavigationView {

    override fun setLoading(canGoBack: Boolean) {
        Logger2.tag(logTag(this))
        Logger2.log("show onboarding intro screen")

        // CAN_GO_BACK_EXTRA carries the flag to the intro destination as a navigation argument.
        val args = Bundle().apply { putBoolean("CAN_GO_BACK_EXTRA", canGoBack) }
        val navOptions = NavigationDelegate.defaultNavOptions()
            .setLaunchSingleTop(true)
            .build()

        navController.navigate(R.id.onboarding_intro, args, navOptions)
    }

    override fun refresh() {
        Logger2.tag(logTag(this))
        Logger2.log("show home nav flow")

        val intent = Intent(activity, MainActivity::class.java)
        intent.data = null
        // A negative request code means no result comes back to this activity. Finishing it right
        // afterwards removes it, so MainActivity replaces it rather than sitting on top of it.
        activity.startActivityForResult(intent, -1, null)

        activity.finish()
        activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun showSessionIntro(analyticsProperties: Map<String, Any>) {
        Logger2.tag(logTag(this))
        Logger2.log("show onboarding session intro screen")

        val navOptions = NavigationDelegate.defaultNavOptions()
            .setLaunchSingleTop(true)
            .build()

        navController.navigate(R.id.session_intro, null, navOptions)
    }

    override fun showSession(session: Session, analyticsProperties: Map<String, Any>) {
        Logger2.tag(logTag(this))
        Logger2.log("show session nav flow for [${session.id}]")

        // The session object is posted to the default EventBus before the intent is built or the
        // activity is started.
        EventBus.getDefault().post(session)

        // Reads the last page, so a session with an empty pages list throws here, after the post
        // and before anything launches.
        val isSessionIntro = session.pages.last().type == PageType.INTRO_PAGE

        val intent = Intent(activity, SessionActivity::class.java)
        // Sessions that end with an intro page are opened at page 2.
        if (isSessionIntro) {
            intent.action = "set_page"
            intent.putExtra("set_page", 2)
        }

        intent.putExtra("onboarding", true)
        intent.putExtra("SESSION_ID_EXTRA", session.id)
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_ONBOARDING.displayName)
        // The map is cast to Serializable for the extra; a map implementation that is not
        // Serializable fails this cast with a ClassCastException.
        intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)

        // Finishing after the launch leaves SessionActivity in place of this activity, and the
        // transition slides it in from the right while this one exits left.
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun dismiss() {
        val navOptions = NavigationDelegate.defaultNavOptions()
            .setLaunchSingleTop(true)
            .build()

        Logger2.tag(logTag(this))
        Logger2.log("show onboarding premium screen")

        navController.navigate(R.id.onboarding_premium, null, navOptions)
    }

    override fun setRefreshing(isPartnerPremium: Boolean) {
        Logger2.tag(logTag(this))
        Logger2.log("show onboarding premium bought screen")

        val navOptions = NavigationDelegate.defaultNavOptions()
            .setLaunchSingleTop(true)
            .build()

        val extras = Bundle().apply { putBoolean("IS_PARTNER_PREMIUM_EXTRA", isPartnerPremium) }
        // The partner's premium state reaches the premium bought destination as
        // IS_PARTNER_PREMIUM_EXTRA.
        navController.navigate(R.id.onboarding_premium_bought, extras, navOptions)
    }
}
