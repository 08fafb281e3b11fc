/*
 * Drives the Explore tab as a user would against the test backend. Each test signs in, opens
 * Explore through ContentScreens, and taps a topic or finds a text. ContentScreens.next then
 * follows the screen that the tap started. The checks run on ProgramStart.describe, the list of
 * texts a screen shows, so they prove both what a screen lists and what it leaves out.
 */
package com.cyletix.lasting.v2.scenes.main.explore

import com.garvovel.lasting.R
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Explore tab lists the topics; tapping one opens the filter screen with that topic's series and classes only. */
@RunWith(RobolectricTestRunner::class)
class BrowseSeriesByTopicTest {
    @get:Rule val server = BackendRule()

    @Test
    fun tappingATopicShowsItsSeriesAndClasses() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Conflict")
        // next takes the started intent off main's queue, so the later next(main) after tapping
        // "Communication" gets that newer screen, not this one.
        val conflict = ContentScreens.next(main)
        assertEquals(PlaceholderActivity::class.java, conflict.javaClass)
        UserTaps.find(conflict, "Handling Conflict")
        val shown = ProgramStart.describe(conflict)
        // The filter must drop the other topic's series and classes, not only show this topic's.
        assertTrue("shown: $shown", "Communication Basics" !in shown && "Fighting fair" !in shown)

        // main is tapped again directly; the Conflict screen is never closed first.
        UserTaps.tap(main, "Communication")
        val communication = ContentScreens.next(main)
        UserTaps.find(communication, "Communication Basics")
        UserTaps.find(communication, "Fighting fair")
        assertTrue("Handling Conflict" !in ProgramStart.describe(communication))
    }

    /** The Explore tab's upcoming-classes section draws the classes the backend serves (a carousel of class cards). */
    @Test
    fun upcomingWorkshopsListShowsTheServedWorkshops() {
        // Same sign-in and tab as above, but the checks are made on the main screen itself. The
        // carousel card carries both the class title and its host line.
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.find(main, "Fighting fair")
        UserTaps.find(main, "With Dana Reyes")
    }
}
