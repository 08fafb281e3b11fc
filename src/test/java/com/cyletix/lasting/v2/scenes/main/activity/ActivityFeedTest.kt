package com.cyletix.lasting.v2.scenes.main.activity

import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The partner pairs (the backend records an activity for the user); the bottom navigation's
 * "Activity" tab shows it, and tapping it marks it read on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityFeedTest {
    @get:Rule val server = BackendRule()

    @Test
    fun feedShowsTheBackendsActivityAndTapMarksItRead() {
        Couple.pair(server)
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        UserTaps.tap(main, "Activity", wait = 2_000)
        assertTrue(ProgramStart.shownFragments(main).any { it is ActivityFeedFragment })

        UserTaps.tap(main, "bob@example.com paired with you", wait = 1_500)
        val readAt = synchronized(server.backend.store) { server.backend.store.activities.single().readAt }
        assertNotNull("the tapped activity is read on the backend", readAt)
    }
}
