package com.cyletix.lasting.v2.scenes.main.explore

import app.databinding.ExploreBindingBase
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Explore tab's search bar (no analytics map passed) opens the list the router sends it to (SHOW_ALL_SERIES -> showCoursesTab -> meditations_list). */
@RunWith(RobolectricTestRunner::class)
class ExploreSearchTest {
    @get:Rule val server = BackendRule()

    @Test
    fun searchBarOpensTheList() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_explore
        ProgramStart.runLooper(1000)
        val explore = ProgramStart.shownFragments(main).filterIsInstance<ExploreFragment>().single()
        assertTrue((explore.binding as ExploreBindingBase).searchBar.performClick())
        ProgramStart.runLooper(200)

        val screen = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertEquals(PlaceholderActivity::class.java, screen.javaClass)
        ProgramStart.runLooper(1000)
        val shown = ProgramStart.shownFragments(screen)
        assertTrue("shown: $shown", shown.any { it is ExploreMeditationsListFragment })
    }
}
