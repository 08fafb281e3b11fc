package com.cyletix.lasting.v2.scenes.moments

import android.content.Intent
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 22: a moment's screen (MomentsActivity) shows the moment; "Let's begin" records its user session on the
 * backend and opens the player. No screen of the program starts MomentsActivity (the first commit names it only in
 * ActivityRouterFragment's type check; the moments list that routed to a moment is the left-out old v2 pager's
 * MomentsListFragment), so the test opens it by the intent its own fragment reads (MOMENT_ID_EXTRA) and goes on by taps.
 */
@RunWith(RobolectricTestRunner::class)
class StartMomentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun startingAMomentIsRecordedAndPlays() {
        server.signIn()
        val intent = Intent(ProgramStart.application, MomentsActivity::class.java).putExtra("MOMENT_ID_EXTRA", 101L)
        val screen = ProgramStart.follow(intent).last().get()
        ProgramStart.runLooper(1000)
        val texts = UserTaps.texts(screen)
        assertTrue("shown: $texts", texts.containsAll(listOf("Breathe together", "A short breathing exercise.", "Let's begin")))

        UserTaps.tap(screen, "Let's begin", exact = true, wait = 1000)
        val me = server.backend.store.byEmail("ann@example.com")!!.id
        assertEquals(listOf(101L), server.backend.store.userSessions.filter { it.userId == me }.map { it.sessionId })
        assertEquals(SessionActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
