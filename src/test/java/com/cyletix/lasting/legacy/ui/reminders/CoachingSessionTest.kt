package com.cyletix.lasting.legacy.ui.reminders

import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.cyletix.lasting.v2.scenes.main.MainActivity
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's "Today's reflection" card of an unpaired user whose account dates from before
 * the card's cut-off (2020-10-10; newer unpaired accounts see it locked) opens today's coaching
 * session (CoachActivity); it is marked opened, the user goes through its pages by their buttons, and the quiz page's answer
 * saves the answers and completes the session on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CoachingSessionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun goingThroughTodaysCoachingCompletesIt() {
        server.signIn()
        // The stand-in gives the coaching of the day in turn; today's is to be "Say thank you" (coaching 1, with a quiz page).
        val turn = Math.floorMod(java.time.LocalDate.now().toEpochDay(), 2L).toInt()
        server.backend.store.content.of("coaching-sessions").forEach {
            it.getAsJsonObject("attributes").addProperty("position", if (it["id"].asLong == 1L) turn + 1 else 2 - turn)
        }
        synchronized(server.backend.store) { server.backend.store.byEmail("ann@example.com")!!.createdAt = Instant.parse("2019-06-01T00:00:00Z") }
        // An account of that age is offered premium on top of the main screen at the start; back to the main screen.
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).map { it.get() }.first { it is MainActivity }
        ProgramStart.runLooper(1_000)
        UserTaps.tap(main, "Today's reflection")
        val coach = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertTrue("$coach", coach is CoachActivity)
        ProgramStart.runLooper(1_000)

        // Three intro pages and the content page go on by "Next"; the quiz page asks "Yes / Not yet".
        repeat(4) { UserTaps.tap(coach, "Next") }
        assertTrue(ProgramStart.describe(coach).containsAll(listOf("Yes", "Not yet")))
        UserTaps.tap(coach, "Yes")
        ProgramStart.runLooper(1_000)

        val state = synchronized(server.backend.store) { server.backend.store.coaching.single { it.coachingId == 1L } }
        assertNotNull("marked opened", state.openedAt)
        assertNotNull("marked completed", state.completedAt)
        assertEquals(1, state.answers.size)
        assertTrue(coach.isFinishing)
    }
}
