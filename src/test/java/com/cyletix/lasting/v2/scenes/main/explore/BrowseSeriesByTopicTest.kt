package com.cyletix.lasting.v2.scenes.main.explore

import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreFilterFragment
import com.garvovel.lasting.R
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import model.AllTopicCell
import model.AllTopicsContainerCell
import model.SeriesContainerCell
import model.SessionCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 12: the Explore tab lists the topics; tapping one opens the filter screen with that topic's series and classes only. */
@RunWith(RobolectricTestRunner::class)
class BrowseSeriesByTopicTest {
    @get:Rule val server = BackendRule()

    @Test
    fun tappingATopicShowsItsSeriesAndClasses() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        ContentScreens.tap(main, "Conflict")
        val conflict = ContentScreens.next(main)
        assertEquals(PlaceholderActivity::class.java, conflict.javaClass)
        ContentScreens.find(conflict, "Handling Conflict")
        val shown = ProgramStart.describe(conflict)
        assertTrue("shown: $shown", "Communication Basics" !in shown && "Fighting fair" !in shown)

        ContentScreens.tap(main, "Communication")
        val communication = ContentScreens.next(main)
        ContentScreens.find(communication, "Communication Basics")
        ContentScreens.find(communication, "Fighting fair")
        assertTrue("Handling Conflict" !in ProgramStart.describe(communication))
    }

    /** The Explore tab's upcoming-classes section draws the classes the backend serves (a carousel of class cards). */
    @Test
    fun upcomingWorkshopsListShowsTheServedWorkshops() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        ContentScreens.find(main, "Fighting fair")
        ContentScreens.find(main, "With Dana Reyes")
    }
}
