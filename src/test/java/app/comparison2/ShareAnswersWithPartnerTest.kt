package app.comparison2

import backend.Answer
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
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
        server.signIn("bob@example.com")
        server.signIn("ann@example.com")
        val store = server.backend.store
        val ann = store.users.values.first { it.email == "ann@example.com" }
        val bob = store.users.values.first { it.email == "bob@example.com" }
        ann.partnerId = bob.id; bob.partnerId = ann.id
        store.answers += Answer(store.next(), bob.id, 12L, "Selection", emptyList(), listOf(122L))
        store.userSession(bob, 1L).shared = true

        val player = SessionPlayer.playNextUpSession()
        // The program shared Ann's session 1 with her partner.
        assertTrue(store.userSessions.single { it.userId == ann.id && it.sessionId == 1L }.shared)

        // The comparison guide opens both partners' answers.
        val results = SessionPlayer.shown(player) as SessionCompletedFragment
        results.mBinding.comparisonGuideLayout.mBinding.dismissButton.performClick()
        ProgramStart.runLooper(1500)
        val comparison = SessionPlayer.shown(player) as ComparisonFragment
        val page = comparison.sharedQuizAnswers.single { it.pageId == 12L }
        assertEquals(listOf("Eye contact"), page.userSelections)
        assertEquals(listOf("No interrupting"), page.partnerSelections)
        assertTrue("What helps you feel heard?" in ProgramStart.describe(player))

    }
}
