package app.comparison2

import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: a paired user's answers are shared with the partner and the two are compared. */
@RunWith(RobolectricTestRunner::class)
class ShareAnswersWithPartnerTest {
    @get:Rule val server = BackendRule()

    @Test
    fun finishingASessionSharesItAndShowsTheComparison() {
        // Bob answered session 1 and shared it; Ann and Bob are partners.
        val ann = Couple.withPartnersSharedSession(server)
        val store = server.backend.store

        val player = SessionPlayer.playNextUpSession()
        // The program shared Ann's session 1 with her partner.
        assertTrue(store.userSessions.single { it.userId == ann.id && it.sessionId == 1L }.shared)

        // The comparison guide opens both partners' answers.
        val comparison = SessionPlayer.openComparison(player)
        val page = comparison.sharedQuizAnswers.single { it.pageId == 12L }
        assertEquals(listOf("Eye contact"), page.userSelections)
        assertEquals(listOf("No interrupting"), page.partnerSelections)
        assertTrue("What helps you feel heard?" in ProgramStart.describe(player))

    }
}
