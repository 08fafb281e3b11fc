/*
 * Routes screen requests either by navigating the inherited nav controller with an action id and
 * an optional argument Bundle, or by starting a separate activity with an Intent. Methods taking
 * isNested share one pattern. When isNested is true, they inflate the placeholder graph, make one
 * destination its start, and install it with the arguments as start arguments. When it is false,
 * they navigate to the placeholder action with a SHOW_* flag set to true beside the same
 * arguments. The navigation-state queries at the end return fixed values whatever the controller
 * holds.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.AnalyticsValue
import app.logging.logTag
import app.logging.Logger
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity
import com.garvovel.lasting.R
import session.NavigationDelegate
import java.io.Serializable

/**
 * Abstract base that turns each ScreenNavigator call into a concrete route, using the inherited
 * activity and navController, so both must be usable before any method here runs.
 */
abstract class ActivityNavigator constructor(activity: FragmentActivity) :
    NavigationDelegate(activity), ScreenNavigator {

    override fun goBack() {
        // Each Logger.e call here is preceded by Logger.tag with this class's log tag.
        Logger.tag(logTag(this))
        Logger.e("show my account screen [graph]")

        // Navigates with no arguments or options; navigate throws IllegalArgumentException when
        // the action cannot be resolved from the current destination, so a graph offering
        // action_to_my_account_graph must be showing.
        navController.navigate(R.id.action_to_my_account_graph, null, null)
    }

    override fun showSearchTab(analyticsProperties: Map<String, Any>?, isNested: Boolean) {
        // Nested mode rebuilds the host's graph with the series list as its root; otherwise the
        // placeholder destination is pushed with SHOW_ALL_SERIES set to true.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show series list")

            // A null map becomes a null entry; a non-null map must be Serializable, since bundleOf
            // throws IllegalArgumentException for value types it cannot put.
            val bundle = bundleOf("ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties)

            // The cast throws if R.id.navHost holds no fragment or a different type, so the
            // activity layout must host a NavHostFragment under that id.
            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            // A fresh copy of the placeholder graph is inflated on each call, so changing its
            // start destination leaves the graph already in use untouched.
            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.series_list)

            // setGraph replaces the current graph and clears its back stack; the bundle becomes
            // the new start destination's arguments.
            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_ALL_SERIES" to true,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            // The placeholder gets the flag plus the same analytics entry, e.g.
            // {SHOW_ALL_SERIES=true, ANALYTICS_PROPERTIES_EXTRA=null} when no properties are
            // passed.
            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    override fun openProfile() {
        Logger.tag(logTag(this))
        Logger.e("show subscription code screen")

        navController.navigate(R.id.action_to_subscription_code, null, null)
    }

    override fun setLoading(initData: Boolean) {
        Logger.tag(logTag(this))
        Logger.e("show update names screen (Partner[$initData])")

        // The extra is always present: setLoading(true) navigates with UPDATE_PARTNER_EXTRA=true,
        // setLoading(false) with false.
        val bundle = Bundle().apply { putBoolean("UPDATE_PARTNER_EXTRA", initData) }
        navController.navigate(R.id.action_to_update_names, bundle, null)
    }

    override fun openSettings() {
        Logger.tag(logTag(this))
        Logger.e("show update email screen")

        navController.navigate(R.id.action_to_update_email, null, null)
    }

    override fun showOnboarding() {
        Logger.tag(logTag(this))
        Logger.e("show delete account screen")

        navController.navigate(R.id.action_to_delete_account, null, null)
    }

    override fun showMyClassesTab(analyticsProperties: Map<String, Any>?, isNested: Boolean) {
        // Same split as showSearchTab, with my_classes_list as root in nested mode or
        // SHOW_MY_CLASSES as the placeholder flag.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show featured classes list")

            val bundle = bundleOf("ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties)

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.my_classes_list)

            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_MY_CLASSES" to true,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    override fun trackScreen(analyticsProperties: Map<String, Any>?) {
        Logger.tag(logTag(this))
        Logger.e("show session intro screen [Foundations]")

        val intent = Intent(activity, SessionIntroActivity::class.java).apply {
            // The location is fixed to the home-tab next-up value regardless of which screen makes
            // the call.
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_HOME_TAB_NEXT_UP.displayName)
            // A non-null analyticsProperties must be a Serializable Map implementation, or this
            // cast throws before the activity starts.
            putExtra(
                "ANALYTICS_PROPERTIES_EXTRA",
                analyticsProperties as Serializable?
            )
        }

        // A negative request code starts the activity without any result coming back to
        // onActivityResult.
        activity.startActivityForResult(intent, -1)
    }

    override fun showHomeTab(analyticsProperties: Map<String, Any>?, isNested: Boolean) {
        // Nested mode roots the graph at featured_classes_list; the other path flags
        // SHOW_FEATURED_CLASSES.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show featured classes list")

            val bundle = bundleOf("ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties)

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.featured_classes_list)

            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_FEATURED_CLASSES" to true,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    override fun showStudioTab(analyticsProperties: Map<String, Any>?, meditationId: Long) {
        Logger.tag(logTag(this))
        Logger.e("show series detail screen [graph]")

        // bundleOf stores the Long with putLong, so meditationId=42 arrives as
        // SESSION_ID_EXTRA=42L.
        val bundle = bundleOf(
            "SESSION_ID_EXTRA" to meditationId,
            "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
        )

        navController.navigate(R.id.action_to_series_detail, bundle, null)
    }

    override fun openDeepLink(location: String) {
        Logger.tag(logTag(this))
        Logger.e("show premium screen [graph]")

        val intent = Intent(activity, PremiumActivity::class.java).apply {
            // The caller's location is forwarded unchanged, unlike trackScreen, which always sends
            // a fixed value.
            putExtra("LOCATION_EXTRA", location)
        }

        activity.startActivityForResult(intent, -1)
        // Called right after starting the activity so the incoming screen plays slide_in while the
        // current one plays appear.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.appear)
    }

    override fun showHome() {
        Logger.tag(logTag(this))
        Logger.e("show change password screen")

        navController.navigate(R.id.action_to_change_password, null, null)
    }

    override fun showPremiumPaywall(isNested: Boolean, faqId: Long?) {
        Logger.tag(logTag(this))
        Logger.e("show notification & habit reminders")

        // Built before the branch so every path carries the reminder id; a null faqId is stored as
        // a null entry.
        val bundle = bundleOf("REMINDER_ID_EXTRA" to faqId)

        if (isNested) {
            Logger.tag(logTag(this))
            // Nested mode logs a second time, now with the id, e.g. "[7]" or "[null]".
            Logger.e("show notification & habit reminders [$faqId]")

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.notifications_reminder_settings)

            navController.setGraph(navGraph, bundle)
        } else {
            // Inside nav_graph_more, the reminders action is taken directly; any other graph goes
            // through the placeholder.
            if (navController.graph.id == R.id.nav_graph_more) {
                navController.navigate(R.id.action_to_notification_habit_reminders, bundle, null)
            } else {
                // Only this path adds the flag, so within nav_graph_more the reminders screen gets
                // just REMINDER_ID_EXTRA. For example, faqId=7 outside that graph gives
                // {REMINDER_ID_EXTRA=7, SHOW_NOTIFICATION_REMINDERS=true}.
                bundle.putBoolean("SHOW_NOTIFICATION_REMINDERS", true)
                navController.navigate(R.id.action_to_placeholder, bundle, null)
            }
        }
    }

    override fun openUrl(fromLocation: String) {
        Logger.tag(logTag(this))
        Logger.e("show Premium Bought screen")

        // Same target activity as openDeepLink, but flagged to show the bought state and without
        // overriding the transition animation.
        val intent = Intent(activity, PremiumActivity::class.java).apply {
            putExtra("SHOW_PREMIUM_BOUGHT", true)
            putExtra("LOCATION_EXTRA", fromLocation)
        }

        activity.startActivityForResult(intent, -1)
    }

    override fun openCategory(section: String, subCategoryId: Long, isNested: Boolean) {
        // Nested mode roots the graph at explore_filter with the topic id and section; otherwise
        // the placeholder gets the same pair plus SHOW_EXPLORE_FILTER.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show explore filtering [$subCategoryId]")

            val bundle = bundleOf(
                "TOPIC_ID_EXTRA" to subCategoryId,
                "EXPLORE_SECTION_EXTRA" to section
            )

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.explore_filter)

            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_EXPLORE_FILTER" to true,
                "TOPIC_ID_EXTRA" to subCategoryId,
                "EXPLORE_SECTION_EXTRA" to section
            )

            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    override fun openSignIn() {
        Logger.tag(logTag(this))
        Logger.e("show my data screen")

        navController.navigate(R.id.action_to_my_data, null, null)
    }

    override fun openSignUp() {
        Logger.tag(logTag(this))
        Logger.e("show journey screen [graph]")

        // Starts the generic PlainActivity with TYPE_EXTRA "series_journey", using the same
        // slide-in transition as openDeepLink.
        val intent = Intent(activity, PlainActivity::class.java).apply {
            putExtra("TYPE_EXTRA", "series_journey")
        }

        activity.startActivityForResult(intent, -1)
        activity.overridePendingTransition(R.anim.slide_in, R.anim.appear)
    }

    override fun showWorkshopBooking(
        workshopEventID: Long,
        location: String?,
        landingPage: Int?,
        analyticsProperties: Map<String, Any>?
    ) {
        Logger.tag(logTag(this))
        Logger.e("show session flow")

        val intent = Intent(activity, SessionActivity::class.java)

        // Only the exact string "set_page" adds an action and the landing page; a null or other
        // location skips both, and location itself is never forwarded.
        if (location == "set_page") {
            intent.action = "set_page"
            intent.putExtra("set_page", landingPage)
        }

        intent.putExtra("SESSION_ID_EXTRA", workshopEventID)
        // LOCATION_EXTRA is fixed here, not taken from the location parameter.
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_HOME_TAB_NEXT_UP.displayName)
        intent.putExtra(
            "ANALYTICS_PROPERTIES_EXTRA",
            analyticsProperties as Serializable?
        )

        // Uses startActivity, so unlike the other activity routes no request code is involved.
        activity.startActivity(intent)
    }

    override fun showPremiumWithId(
        isNested: Boolean,
        categoryId: Long?,
        analyticsProperties: Map<String, Any>?
    ) {
        // Nested mode roots the graph at on_demand_classes_list; otherwise the placeholder gets
        // SHOW_ON_DEMAND_CLASSES. In both cases a null categoryId becomes a null TOPIC_ID_EXTRA
        // entry.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show on demand classes list")

            val bundle = bundleOf(
                "TOPIC_ID_EXTRA" to categoryId,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.on_demand_classes_list)

            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_ON_DEMAND_CLASSES" to true,
                "TOPIC_ID_EXTRA" to categoryId,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    override fun showPremiumWithAnalytics(
        isNested: Boolean,
        groupClassId: Long?,
        analyticsProperties: Map<String, Any>?
    ) {
        // Mirrors showPremiumWithId, with live_classes_list as root or SHOW_LIVE_CLASSES as the
        // flag; groupClassId fills TOPIC_ID_EXTRA.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show live classes list")

            val bundle = bundleOf(
                "TOPIC_ID_EXTRA" to groupClassId,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.live_classes_list)

            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_LIVE_CLASSES" to true,
                "TOPIC_ID_EXTRA" to groupClassId,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    /**
     * Always reports that up navigation was not handled, whatever the controller's back stack
     * holds.
     */
    override fun navigateUp(): Boolean = false

    override fun openNotifications() {
        Logger.tag(logTag(this))
        Logger.e("show subscription screen")

        // Uses a settings-scoped action, so it only resolves while a destination offering
        // action_settings_to_subscription is current.
        navController.navigate(R.id.action_settings_to_subscription, null, null)
    }

    /**
     * No destination counts as top level, and the two properties below are constant: always at the
     * start destination, never at a top-level one.
     */
    override fun getTopLevelIds(): Set<Int> = emptySet()

    override val isAtStartDestination: Boolean
        get() = true

    override val isTopLevelDestination: Boolean
        get() = false

    override fun showCoursesTab(analyticsProperties: Map<String, Any>?, isNested: Boolean) {
        // Nested mode roots the graph at meditations_list; otherwise the placeholder gets
        // SHOW_ALL_MEDITATIONS.
        if (isNested) {
            Logger.tag(logTag(this))
            Logger.e("show meditations list")

            val bundle = bundleOf("ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties)

            val navHostFragment =
                (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)

            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_placeholder)
            navGraph.setStartDestination(R.id.meditations_list)

            navController.setGraph(navGraph, bundle)
        } else {
            val bundle = bundleOf(
                "SHOW_ALL_MEDITATIONS" to true,
                "ANALYTICS_PROPERTIES_EXTRA" to analyticsProperties
            )

            navController.navigate(R.id.action_to_placeholder, bundle, null)
        }
    }

    override fun showWorkshopDetails(
        workshopID: Long,
        workshopEventId: Long,
        workshopCategoryId: Long?,
        analyticsProperties: Map<String, Any>?
    ) {
        Logger.tag(logTag(this))
        Logger.e("show workshop details [$workshopID]")

        // A plain Bundle lets a null category id be left out rather than stored, e.g.
        // workshopCategoryId=null yields only the two id extras and the analytics entry.
        val bundle = Bundle().apply {
            putLong("WORKSHOP_ID_EXTRA", workshopID)
            putLong("WORKSHOP_EVENT_ID_EXTRA", workshopEventId)

            if (workshopCategoryId != null) {
                putLong("WORKSHOP_CATEGORY_ID_EXTRA", workshopCategoryId)
            }

            putSerializable(
                "ANALYTICS_PROPERTIES_EXTRA",
                analyticsProperties as Serializable?
            )
        }

        navController.navigate(R.id.action_to_workshop_details, bundle, null)
    }
}
