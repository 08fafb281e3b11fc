package com.cyletix.lasting.legacy.ui.session

import app.controller.DataController
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After the session's end: the user's next session (users/next_session) becomes the current
 * one, and the finish page's next-up starts it (user_sessions/{id}/start) in a new player.
 */
@RunWith(RobolectricTestRunner::class)
class NextSessionAfterCompletionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun finishingASessionOffersTheNextSessionOfTheSeries() {
        server.signIn()
        val player = SessionPlayer.playNextUpSession()
        ProgramStart.runLooper(1000)

        // Session 1 of series 1 is done; the backend's next session is the series' second one.
        val current = DataController.getInstance().currentSession
        assertEquals(1L, current?.seriesId)
        assertEquals(2, current?.position)

        // The finish page's next-up, "Listening", starts session 2 on the backend and in a new player.
        assertTrue(ProgramStart.describe(player).containsAll(listOf("Listening", "Start")))
        UserTaps.tap(player, "Start")
        ProgramStart.runLooper(1000)
        val ann = server.backend.store.byEmail("ann@example.com")!!
        assertNotNull(server.backend.store.userSessions.single { it.userId == ann.id && it.sessionId == 2L }.startedAt)
        assertEquals(SessionActivity::class.java.name, shadowOf(player).nextStartedActivity?.component?.className)
    }
}
