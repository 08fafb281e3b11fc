package app.research.ui

import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The finish page's "Research credits" opens the research screen with the session's citations. */
@RunWith(RobolectricTestRunner::class)
class ResearchCreditsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun researchScreenShowsTheSessionsCitations() {
        server.signIn()
        // Session 1 ("How we talk") cites "Gottman 1999"; played to its finish page by taps.
        val player = SessionPlayer.playNextUpSession()
        ProgramStart.runLooper(1_000)
        UserTaps.tap(player, "Research credits")
        val screen = ProgramStart.follow(shadowOf(player).nextStartedActivity).last().get()
        ProgramStart.runLooper(500)
        assertFalse(screen.isFinishing)
        assertTrue(ProgramStart.shownFragments(screen).any { it is ResearchFragment })
        assertTrue(ProgramStart.describe(screen).toString(), ProgramStart.describe(screen).any { "Gottman 1999" in it })
    }
}
