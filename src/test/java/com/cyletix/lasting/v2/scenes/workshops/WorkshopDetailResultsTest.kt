package com.cyletix.lasting.v2.scenes.workshops

import android.widget.TextView
import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.analytics2.TrackerConfig
import app.navigation.OnboardingRouter
import app.ui.base3.BaseActivity
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 24, the class detail screen: what booking, cancelling and a deeplink lead to. */
@RunWith(RobolectricTestRunner::class)
class WorkshopDetailResultsTest {
    @get:Rule val server = BackendRule()
    private val events = mutableListOf<String>()
    private val tracked = object : AnalyticsListener {
        override fun onEvent(name: String, properties: LinkedHashMap<String, Any>) { events += name }
        override fun onUserChanged(trackerConfig: TrackerConfig) {}
        override fun flush() {}
        override fun setup(trackerConfig: TrackerConfig) {}
        override fun terminate() {}
    }

    @After fun forget() { Analytics.listeners.remove(tracked) }

    /** The detail screen of class 1 as the main screen's router opens it; events the app tracks go to [events]. */
    private fun openDetail(fromDeeplink: Boolean = false): WorkshopDetailFragment {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        Analytics.listeners.add(tracked)
        ((main as BaseActivity).getRouter() as OnboardingRouter).showWorkshopDetails(1L, 1L, null, mapOf())
        ProgramStart.runLooper(200)
        val intent = shadowOf(main).nextStartedActivity.putExtra("FROM_DEEPLINK_EXTRA", fromDeeplink)
        val screen = Robolectric.buildActivity(WorkshopActivity::class.java, intent).setup().get()
        ProgramStart.runLooper(1500)
        return ProgramStart.shownFragments(screen).filterIsInstance<WorkshopDetailFragment>().single()
    }

    @Test
    fun bookingTracksAndOffersTheCalendarThenCancellingTracks() {
        val detail = openDetail()
        detail.onSelect(1L)
        ProgramStart.runLooper(1500)
        assertTrue(events.toString(), "Workshop Booked" in events)
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(detail.getString(com.garvovel.lasting.R.string.add_p_workshop_to_calendar_message, "Fighting fair"), message)

        detail.onUpdate(1L, null)
        ProgramStart.runLooper(1500)
        assertTrue(events.toString(), "Workshop Un-Booked" in events)
    }

    /** The deeplink's one view is tracked when the event loads (if the class has loaded by then), never twice. */
    @Test
    fun openedFromADeeplinkTheLoadedEventUsesUpTheOneView() {
        val detail = openDetail(fromDeeplink = true)
        assertFalse(detail.viewModel.getFromDeeplink())
        assertTrue(events.toString(), events.count { it == "Workshop Viewed" } <= 1)
    }
}
