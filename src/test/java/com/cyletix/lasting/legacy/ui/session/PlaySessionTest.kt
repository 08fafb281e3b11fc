package com.cyletix.lasting.legacy.ui.session

import app.comparison2.ComparisonGuidePreviewFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: play a session (home next-up, intro, the player's pages) to its end. */
@RunWith(RobolectricTestRunner::class)
class PlaySessionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun playingTheNextUpSessionCompletesItOnTheBackend() {
        server.signIn()
        val player = SessionPlayer.playNextUpSession()

        // The backend holds session 1 of series 1 as completed by the user.
        val ann = server.backend.store.users.values.first { it.email == "ann@example.com" }
        val series = server.backend.store.userSeries.single { it.userId == ann.id }
        assertEquals(1L, series.seriesId)
        assertEquals(setOf(1L), series.done.keys)
        // The results screen shows the finished session and the next one of the series, unless the
        // program has already gone on by itself to the session's comparison (use_api_retry_logic).
        val shown = SessionPlayer.shown(player)
        if (shown !is app.comparison2.SessionComparisonFragment) {
            assertTrue("$shown", shown is ComparisonGuidePreviewFragment)
            val texts = ProgramStart.describe(player)
            assertTrue("finish and next-up shown: $texts", "Finish session" in texts && "Listening" in texts)
        }
    }

    @Test
    fun theQuizResultsPageShowsTheStrengthPickedOnTheQuizPage() {
        server.signIn()
        // Page 4 of session 1 is a quiz results page with a strengths section; the quiz page's first
        // option, "Eye contact", is tagged Strength.
        val player = SessionPlayer.playNextUpSession { it is app.session.autoplay.SessionResultsFragment }
        ProgramStart.runLooper(1000)
        assertTrue("${SessionPlayer.shown(player)}", SessionPlayer.shown(player) is app.session.autoplay.SessionResultsFragment)
        val texts = ProgramStart.describe(player)
        assertTrue("strengths section with the picked strength: $texts", "Your strengths" in texts && "Eye contact" in texts)
    }
}
