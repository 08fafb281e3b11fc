/*
 * Acts as an entry screen that turns boolean intent extras into calls on the injected
 * OnboardingRouter. onResume checks the flags in a fixed order, acts only on the first one that is
 * true and reads that flag's companion extras. Where it navigates forward, it removes that flag,
 * so a later resume does not repeat the jump. If several flags are set, each resume handles the
 * next one that remains; for example, SHOW_ALL_SERIES plus SHOW_MY_CLASSES opens the courses tab
 * first and the my-classes tab on the following resume.
 */
package com.cyletix.lasting.v2.scenes.placeholder

import android.os.Bundle
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.navigation.OnboardingRouter

/**
 * Opens the screen requested by the intent's flags each time the activity resumes.
 */
class PlaceholderActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access and passes this activity as the definition
     * parameter; router and getRouter both return this same instance.
     */
    private val viewModel: OnboardingRouter by inject { parametersOf(this) }
    private val router: OnboardingRouter @JvmName("routerValue") get() = viewModel

    override fun finish() {
        // The transition is overridden right after super.finish, so closing the activity slides it
        // out to the right.
        super.finish(); overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_placeholder)
    }

    override fun onResume() {
        super.onResume()

        if (intent.getBooleanExtra("SHOW_NOTIFICATION_REMINDERS", false)) {
            val reminderId = intent.getLongExtra("REMINDER_ID_EXTRA", -1L)
            // A missing reminder id comes back as the -1 default and is passed to the paywall as
            // null rather than as an id.
            router.showPremiumPaywall(true, if (reminderId != -1L) reminderId else null)
            intent.removeExtra("SHOW_NOTIFICATION_REMINDERS") // Clear after handling
        }
        // Handle the explicit explore filter event
        else if (intent.getBooleanExtra("SHOW_EXPLORE_FILTER", false)) {
            val id = intent.getLongExtra("TOPIC_ID_EXTRA", -1L)
            val section = intent.getStringExtra("EXPLORE_SECTION_EXTRA")

            // Both the topic id and the section must be present; otherwise the router navigates
            // back instead of opening a category.
            if (id != -1L && section != null) {
                // Tell the router to navigate internally
                router.openCategory(section, id, true)
                intent.removeExtra("SHOW_EXPLORE_FILTER")
            } else {
                router.navigateBack()
            }
        }
        else if (intent.getBooleanExtra("SHOW_ALL_SERIES", false)) {
            // A missing analytics extra yields null properties; the cast is unchecked, so the
            // map's entry types are not verified.
            val rawProps = intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<String, Any>?
            router.showCoursesTab(properties = rawProps, animate = true)
            intent.removeExtra("SHOW_ALL_SERIES")
        }
        else if (intent.getBooleanExtra("SHOW_ALL_MEDITATIONS", false)) {
            val rawProps = intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<String, Any>?
            router.showSearchTab(properties = rawProps, animate = true)
            intent.removeExtra("SHOW_ALL_MEDITATIONS")
        }
        else if (intent.getBooleanExtra("SHOW_LIVE_CLASSES", false)) {
            // Unlike the reminder branch, a missing topic id here is passed on as -1 rather than
            // as null.
            val id = intent.getLongExtra("TOPIC_ID_EXTRA", -1L)
            val rawProps = intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<String, Any>?

            router.showPremiumWithAnalytics(
                animate = true,
                classId = id,
                analyticsProperties = rawProps
            )
            intent.removeExtra("SHOW_LIVE_CLASSES")
        }
        else if (intent.getBooleanExtra("SHOW_ON_DEMAND_CLASSES", false)) {
            val id = intent.getLongExtra("TOPIC_ID_EXTRA", -1L)
            val rawProps = intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as Map<String, Any>?
            router.showPremiumWithId(animate = true, classId =  id, analyticsProperties = rawProps)
            intent.removeExtra("SHOW_ON_DEMAND_CLASSES")
        }
        else if (intent.getBooleanExtra("SHOW_MY_CLASSES", false)) {
            router.showMyClassesTab(animate = true)
            intent.removeExtra("SHOW_MY_CLASSES")
        }
        else if (intent.getBooleanExtra("SHOW_FEATURED_CLASSES", false)) {
            router.showHomeTab(animate = true)
            intent.removeExtra("SHOW_FEATURED_CLASSES")
        }

    }
    /**
     * Gives the base activity the same injected router instance that onResume uses.
     */
    override fun getRouter(): OnboardingRouter {
        return viewModel
    }

}
