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
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 24, the class detail screen: what booking and cancelling lead to, and its Zoom app link. */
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

    @Test
    fun zoomAppLinkOpensTheStorePage() {
        val detail = openDetail()
        val description = detail.requireView().findViewById<TextView>(com.garvovel.lasting.R.id.participate_description)!!
        val text = description.text as android.text.Spanned
        val link = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).single()
        assertEquals("Zoom app", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(description)
        assertEquals("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en",
            shadowOf(detail.requireActivity()).nextStartedActivity.dataString)
    }
}
