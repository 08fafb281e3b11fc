package com.cyletix.lasting.v2.scenes.main.explore

import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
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

/** The Explore tab's search bar opens the meditations list (the series of one session); a meditation tapped starts its session. */
@RunWith(RobolectricTestRunner::class)
class ExploreSearchTest {
    @get:Rule val server = BackendRule()

    @Test
    fun searchBarOpensTheMeditationsAndOneStarts() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Search")
        val list = ContentScreens.next(main)
        assertEquals(PlaceholderActivity::class.java, list.javaClass)
        assertTrue(ProgramStart.shownFragments(list).any { it is ExploreMeditationsListFragment })
        assertTrue("3 min" in ProgramStart.describe(list)) // the row's length, its unit once
        UserTaps.tap(list, "Breathing space")
        ProgramStart.runLooper(1_500)
        val player = ContentScreens.next(list)
        assertEquals(SessionActivity::class.java, player.javaClass)
        // It plays its page (the meditation's "Breathe"), not its finish page.
        val shown = ProgramStart.describe(player)
        assertTrue("$shown", "Breathe" in shown)
    }
}
