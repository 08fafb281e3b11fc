/*
 * Steps a ViewPager2 through the onboarding pages and, past the last page, moves the graph to the
 * session intro. Its other routes leave for the main, session or series activities. The pager only
 * arrives through setViewPager after construction, so showNextPage does nothing until that call.
 * The page count comes from the pager's adapter, or from an integer resource while no adapter is
 * set. showSessionNavFlow shares a process-wide DataController: it creates the controller and
 * subscribes it to the default EventBus on first use, then posts the looked-up session on the bus
 * before starting SessionActivity.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsValue
import app.controller.DataController
import app.extensions.setCurrentItemSmooth
import androidx.core.os.bundleOf
import app.logging.Logger
import app.util.tag
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import session.NavigationDelegate
import java.io.Serializable

class OnboardingPagerNavigator(
    activity: FragmentActivity
) : NavigationDelegate(activity), OnboardingPagerRouter {
    //region NavigationDelegate
    override fun getTopLevelIds(): Set<Int> =
        setOf(R.id.onboarding_web)
    //endregion

    //region OnboardingPagerRouter
    lateinit var mViewPager: ViewPager2
    //endregion

    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    //region OnboardingPagerRouter
    override fun showNextPage() {
        // The pager may not have been handed over yet
        if (::mViewPager.isInitialized) {
            // Example: with 4 pages and item 2 shown, 3 < 4, so the pager moves to item 3. On item
            // 3, 4 < 4 fails and the graph goes to the session intro instead.
            if (mViewPager.currentItem + 1 < (mViewPager.adapter?.itemCount ?: activity.resources.getInteger(R.integer.onboarding_web_page_count))) {
                Logger.tag(tag())
                Logger.debug("show next screen")

                // Passes the platform's medium animation time along with the target item.
                mViewPager.setCurrentItemSmooth(
                    mViewPager.currentItem + 1,
                    activity.resources.getInteger(android.R.integer.config_mediumAnimTime)
                )
            } else {
                // The session intro gets a nested map as its analytics properties. The map holds
                // the onboarding location enum value itself, not its displayName.
                val navArgs = arrayOf<Pair<String, Any?>>(
                    "ANALYTICS_PROPERTIES_EXTRA" to mapOf<String, Any?>(
                        "LOCATION_EXTRA" to AnalyticsValue.LOCATION_ONBOARDING
                    )
                )

                Logger.tag(tag())
                Logger.debug("show onboarding session intro screen")

                val bundle = bundleOf(*navArgs)
                val navOptionsBuilder = defaultNavOptions()
                navOptionsBuilder.setLaunchSingleTop(true)
                val navOptions = navOptionsBuilder.build()
                navController.navigate(R.id.session_intro, bundle, navOptions)
            }
        }
    }

    override fun showHomeNavFlow() {
        Logger.tag(tag())
        Logger.debug("show home nav flow [graph]")

        val intent = Intent(activity, MainActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        // Replaces this activity with MainActivity, using an appear-in and slide-out transition.
        activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun showSessionNavFlow(analyticsProperties: Map<String, Any?>?, sessionId: Long) {
        Logger.tag(tag())
        Logger.debug("show session nav flow [graph] for [$sessionId]")

        // Lazily create the shared data controller and subscribe it to the event bus
        if (DataController.dataController == null) {
            DataController.dataController = DataController()
            // An EventBusException from register is caught and ignored, so the new controller is
            // kept even if it did not get subscribed.
            try {
                // The isRegistered check avoids a second registration, which EventBus would reject
                // with an exception.
                if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                    EventBus.getDefault().register(DataController.dataController)
                }
            } catch (e: EventBusException) {
            }
        }
        // The !! relies on the block above, which fills the shared controller whenever it was
        // null.
        val session = DataController.dataController!!.findSessionById(sessionId)
        // The session is posted before the activity starts; the session screen loads it by the
        // id the intent carries.
        EventBus.getDefault().post(session)

        val intent = Intent(activity, SessionActivity::class.java).apply {
            putExtra("SESSION_ID_EXTRA", sessionId)
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName)
            // The caller's map must be Serializable or null, or the cast throws.
            putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable?)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun showSeriesDetail(seriesId: Long) {
        Logger.tag(tag())
        Logger.debug("show series detail [graph] for [$seriesId]")

        val intent = Intent(activity, SeriesActivity::class.java).apply {
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName)
            // The series id goes under the SESSION_ID_EXTRA key, along with a from-recommendations
            // flag. This activity is not finished, so it stays underneath.
            putExtra("SESSION_ID_EXTRA", seriesId)
            putExtra("FROM_RECOMMENDATIONS_EXTRA", true)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }
    //endregion

    //region OnboardingPagerRouter
    override fun setViewPager(viewPager: ViewPager2) {
        // A later call replaces the pager that showNextPage steps.
        this.mViewPager = viewPager
    }
    //endregion
}
