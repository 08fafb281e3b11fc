package com.cyletix.lasting.legacy.ui.session

import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Play a session (home next-up, intro, the player's pages) to its end. */
@RunWith(RobolectricTestRunner::class)
class PlaySessionTest {
    @get:Rule val server = BackendRule()

    @Test
    fun playingTheNextUpSessionCompletesItAndShowsTheFinishPage() {
        server.signIn()
        // Two picks, none tagged Strength: the results page's Next goes on without a crash.
        val player = SessionPlayer.playNextUpSession(picks = listOf("No interrupting", "Summing up"))

        // The backend holds session 1 of series 1 as completed by the user.
        val ann = server.backend.store.users.values.first { it.email == "ann@example.com" }
        val series = server.backend.store.userSeries.single { it.userId == ann.id }
        assertEquals(1L, series.seriesId)
        assertEquals(setOf(1L), series.done.keys)
        // The finish page stays (no page covers it a while later), with the next session of the series.
        ProgramStart.runLooper(6_000)
        val texts = ProgramStart.describe(player)
        assertTrue("finish and next-up shown: $texts", "Finish session" in texts && "Listening" in texts)
        // An unpaired user has nothing to compare: finishing closes the session.
        UserTaps.tap(player, "Finish session")
        assertTrue(player.isFinishing)
    }

    @Test
    fun theQuizResultsPageShowsTheStrengthPickedOnTheQuizPage() {
        server.signIn()
        // Page 4 of session 1 is a quiz results page with a strengths section; the quiz page's first
        // option, "Eye contact", is tagged Strength. The page allows two picks: where a play earlier in this
        // run left "No interrupting" and "Summing up" picked, tapping "No interrupting" takes it off first.
        val player = SessionPlayer.playNextUpSession(picks = listOf("No interrupting", "Eye contact")) {
            it is app.session.autoplay.SessionResultsFragment
        }
        ProgramStart.runLooper(1000)
        val texts = ProgramStart.describe(player)
        assertTrue("strengths section with the picked strength: $texts", "Your strengths" in texts && "Eye contact" in texts)
    }

    @Test
    fun aSeriesTitleWithAPercentSignShowsOnTheFinishPage() {
        server.backend.store.content.get("series", 1L)!!.getAsJsonObject("attributes").addProperty("title", "100% Honest")
        server.signIn()
        val player = SessionPlayer.playNextUpSession(picks = listOf("No interrupting", "Summing up"))
        ProgramStart.runLooper(1000)
        val texts = ProgramStart.describe(player)
        assertTrue("finish page: $texts", "Finish session" in texts && "100% Honest" in texts)
    }
}
