package com.cyletix.lasting.v2.scenes.workshops

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The class detail screen: its Zoom app link opens the store page (booking: WorkshopsBookCancelTest). */
@RunWith(RobolectricTestRunner::class)
class WorkshopDetailResultsTest {
    @get:Rule val server = BackendRule()

    /** A subscriber's detail screen of "Fighting fair", tapped in the Explore tab's live classes. */
    private fun openDetail(): Activity {
        server.signIn()
        server.backend.store.users.values.single().paid = true // booking a class is for subscribers
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Live classes")
        val list = ContentScreens.next(main)
        UserTaps.tap(list, "Mon, Apr 1 at 6:00 PM")
        return ContentScreens.next(list).also { UserTaps.find(it, "Fighting fair") }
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
