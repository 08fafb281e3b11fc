package com.cyletix.lasting.legacy.ui.session

import app.controller.DataController
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14, after the session's end: the user's next session (users/next_session) becomes the current one. */
@RunWith(RobolectricTestRunner::class)
class NextSessionAfterCompletionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun finishingASessionMakesTheNextSessionOfTheSeriesCurrent() {
        server.signIn()
        SessionPlayer.playNextUpSession()
        ProgramStart.runLooper(1000)

        // Session 1 of series 1 is done; the backend's next session is the series' second one.
        val current = DataController.getInstance().currentSession
        assertEquals(1L, current?.seriesId)
        assertEquals(2, current?.position)
    }
}
