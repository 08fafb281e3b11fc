package app.research.ui

import android.content.Intent
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 36 (research): the session screen's research-credits tap opens the research screen with the session's citations. */
@RunWith(RobolectricTestRunner::class)
class ResearchCreditsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun researchScreenShowsTheSessionsCitations() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        // what the credits tap (SessionAudioFragment / SessionCompletedFragment) leaves on the bus, then starts
        EventBus.getDefault().postSticky(Session(1L, title = "How we talk", position = 1, researchCitations = listOf("Gottman 1999")))
        val screen = Robolectric.buildActivity(ViewResearchActivity::class.java, Intent(main, ViewResearchActivity::class.java)).setup().get()
        ProgramStart.runLooper(500)
        assertFalse(screen.isFinishing)
        assertTrue(ProgramStart.shownFragments(screen).any { it is ResearchFragment })
        assertTrue(ProgramStart.describe(screen).toString(), ProgramStart.describe(screen).any { "Gottman 1999" in it })
    }
}
