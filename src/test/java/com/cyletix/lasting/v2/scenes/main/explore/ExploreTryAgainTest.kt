package com.cyletix.lasting.v2.scenes.main.explore

import android.view.View
import app.databinding.ExploreBindingBase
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

/** The Explore tab's error page: with the server unreachable it shows "try again"; a tap once it is back reloads the tab. */
@RunWith(RobolectricTestRunner::class)
class ExploreTryAgainTest {
    @get:Rule val server = BackendRule()

    @Test
    fun tryAgainReloadsTheTab() {
        server.signIn()
        val port = java.net.URI(server.backend.baseUrl()).port
        server.backend.stop()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_explore
        ProgramStart.runLooper(3000)
        val b = ProgramStart.shownFragments(main).filterIsInstance<ExploreFragment>().single().binding as ExploreBindingBase
        assertEquals(View.VISIBLE, b.pageErrorViewModel.root.visibility)
        assertEquals(View.GONE, b.recyclerView.visibility)

        server.backend.start(port)
        assertTrue(b.pageErrorViewModel.messageText.performClick())
        ProgramStart.runLooper(3000)

        assertEquals(View.VISIBLE, b.recyclerView.visibility)
        assertEquals(View.GONE, b.pageErrorViewModel.root.visibility)
    }
}
