package com.cyletix.lasting.legacy.ui.reminders

import app.coach.CoachIntroFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 19: from the home tab the program opens today's coaching session (CoachActivity); it is
 * marked opened, the user goes through its pages, and at the end the answers are saved and the
 * session is completed on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CoachingSessionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun goingThroughTodaysCoachingCompletesIt() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val home = ProgramStart.shownFragments(main).filterIsInstance<HomeFragment>().single()
        home.onDismiss()    // today's conversation card: the router opens the coaching screen
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CoachActivity::class.java.name, opened?.component?.className)
        val coach = ProgramStart.follow(opened).first().get() as CoachActivity
        ProgramStart.runLooper(1_000)
        assertNotNull("session loaded", coach.coachingSession)

        var steps = 0
        while (!coach.isFinishing && steps++ < 30) {
            val page = coach.supportFragmentManager.findFragmentById(coach.containerId)
            if (page is CoachIntroFragment) coach.showNextIntroPage() else coach.showNextPage()
            ProgramStart.runLooper(300)
        }
        ProgramStart.runLooper(1_000)

        val state = synchronized(server.backend.store) {
            server.backend.store.coaching.single { it.coachingId == coach.coachingSession!!.id }
        }
        assertNotNull("marked opened", state.openedAt)
        assertNotNull("marked completed", state.completedAt)
        assertEquals(1, state.answers.size)
    }
}
