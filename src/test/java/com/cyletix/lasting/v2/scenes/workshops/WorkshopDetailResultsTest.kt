package com.cyletix.lasting.v2.scenes.workshops

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.analytics2.TrackerConfig
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /** A subscriber's detail screen of "Fighting fair", tapped in the Explore tab's live classes; events the app tracks go to [events]. */
    private fun openDetail(): Activity {
        server.signIn()
        server.backend.store.users.values.single().paid = true // booking a class is for subscribers
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        Analytics.listeners.add(tracked)
        UserTaps.tap(main.findViewById<View>(R.id.action_explore)!!, wait = 1_000)
        ContentScreens.tap(main, "Live classes")
        val list = ContentScreens.next(main)
        ContentScreens.tap(list, "Mon, Apr 1 at 6:00 PM")
        return ContentScreens.next(list).also { ContentScreens.find(it, "Fighting fair") }
    }

    @Test
    fun bookingTracksAndOffersTheCalendarThenCancellingTracks() {
        val detail = openDetail()
        ContentScreens.tap(detail, "Reserve my spot")
        ProgramStart.runLooper(1500)
        assertTrue(events.toString(), "Workshop Booked" in events)
        val message = detail.getString(R.string.add_p_workshop_to_calendar_message, "Fighting fair")
        assertTrue(UserTaps.texts(detail).toString(), message in UserTaps.texts(detail))

        ContentScreens.tap(detail, "Cancel reservation")
        ProgramStart.runLooper(1500)
        assertTrue(events.toString(), "Workshop Un-Booked" in events)
    }

    @Test
    fun zoomAppLinkOpensTheStorePage() {
        val detail = openDetail()
        val description = UserTaps.find(detail, "Zoom app") as TextView
        val text = description.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Zoom app", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(description) // the tap on the link's words
        assertEquals("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en",
            shadowOf(detail).nextStartedActivity.dataString)
    }
}
