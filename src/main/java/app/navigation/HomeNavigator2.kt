/*
 * Routes home-screen actions either inside the activity's navigation graph (key concept details,
 * key concepts settings) or out to separate activities (premium discount, messages, coaching). It
 * extends MainNavigator and implements OnboardingRouter. The init block ties the nav controller to
 * the activity's lifecycle and registers this object as its destination listener, so the graph
 * moves below run on a controller already bound to the activity. The activity launches pass
 * request code -1, so no result comes back, and this activity stays open underneath.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsValue
import androidx.core.os.bundleOf
import app.logging.Logger
import app.util.tag
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity
import com.cyletix.lasting.message.MessageActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.R

class HomeNavigator2(activity: FragmentActivity) : MainNavigator(activity), OnboardingRouter {

    init {
        // Binding and listener registration happen once, at construction, before any route below
        // can be called.
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    override fun navigateToStep(keyConceptId: Long) {
        Logger.tag(tag())
        Logger.debug("show key concept details [graph] -> [$keyConceptId]")

        // The details screen reads the concept id and a location label. The location is always the
        // more-tab value, whichever screen calls this.
        val navArgs = bundleOf(
            Pair<String, Long>(
                "KEY_CONCEPT_ID_EXTRA",
                keyConceptId
            ),
            Pair(
                "LOCATION_EXTRA",
                AnalyticsValue.LOCATION_MORE_TAB.displayName
            )
        )
        navController.navigate(R.id.action_to_key_concept_details, navArgs, null)
    }

    override fun navigateToIntro() {
        Logger.tag(tag())
        Logger.debug("show my key account [settings graph]")

        navController.navigate(R.id.action_to_key_concepts_settings, null, null)
    }

    override fun navigateToSubscriptionCode(fromLocation: String) {
        Logger.tag(tag())
        Logger.debug("show premium discount screen [graph]")

        // Opens PremiumActivity in its discount mode and passes on the caller's location
        // unchanged.
        val intent = Intent(activity, PremiumActivity::class.java).apply {
            putExtra("SHOW_PREMIUM_DISCOUNT", true)
            putExtra("LOCATION_EXTRA", fromLocation)
        }
        intent.data = null
        // A negative request code means onActivityResult is never called for this launch, so it
        // behaves like a plain start.
        activity.startActivityForResult(intent, -1, null)
        // The transition override comes after the start call, so it applies to this launch.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.appear)
    }

    override fun navigateToAccountSetup() {
        Logger.tag(tag())
        Logger.debug("show my messages [message graph]")

        val intent = Intent(activity, MessageActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun navigateToReady() {
        Logger.tag(tag())
        Logger.debug("show my coaching [coaching graph]")

        val intent = Intent(activity, CoachActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }
}
