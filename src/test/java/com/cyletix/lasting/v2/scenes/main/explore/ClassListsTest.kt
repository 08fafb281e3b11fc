package com.cyletix.lasting.v2.scenes.main.explore

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.ContentBinding
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Explore tab's "Live classes" opens the live classes list, which draws the scheduled events the backend serves
 * under their months; an event tapped opens its class's detail screen, which shows that class and that event. The
 * recorded class is on the on-demand list.
 */
@RunWith(RobolectricTestRunner::class)
class ClassListsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun liveClassesListOpensTheTappedClass() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Live classes")
        val list = ContentScreens.next(main)
        assertEquals(PlaceholderActivity::class.java, list.javaClass)
        // "Fighting fair" on 1 March and 1 April 2030, each under its month
        UserTaps.find(list, "Fri, Mar 1 at 6:00 PM")
        val shown = ProgramStart.describe(list)
        assertTrue("shown: $shown", shown.containsAll(listOf("March", "Fighting fair", "April")))
        // a row loads its class's thumbnail picture
        val row = DataBindingUtil.findBinding<ContentBinding>(UserTaps.find(list, "Fighting fair", exact = true))!!
        val request = DrawableImageViewTarget(row.image).request.toString()
        assertTrue(request, "model=https://images.example/w1-t.jpg" in request)

        UserTaps.tap(list, "Mon, Apr 1 at 6:00 PM")
        val detail = ContentScreens.next(list)
        assertEquals(WorkshopActivity::class.java, detail.javaClass)
        UserTaps.find(detail, "Fighting fair")
        UserTaps.find(detail, "Mon, Apr 1 at 6:00 PM")
    }

    /** The live classes list opened by a call that gives no analytics properties (the router's may be null) shows the classes. */
    @Test
    fun liveClassesListOpensWithoutAnalyticsProperties() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        val list = ProgramStart.follow(Intent(main, PlaceholderActivity::class.java).putExtra("SHOW_LIVE_CLASSES", true)).last().get()
        UserTaps.find(list, "Fri, Mar 1 at 6:00 PM")
    }

    /** The class recorded to watch at any time (its event has no start) is listed on demand, not among the live classes. */
    @Test
    fun recordedClassIsOnDemand() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Live classes")
        val live = ContentScreens.next(main)
        UserTaps.find(live, "Mon, Apr 1 at 6:00 PM")
        assertTrue("Money talks" !in ProgramStart.describe(live))

        UserTaps.tap(main, "On-demand classes")
        UserTaps.find(ContentScreens.next(main), "Money talks")
    }
}
