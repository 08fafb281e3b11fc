package app.comparison2

import androidx.databinding.DataBindingUtil
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.databinding.SharingStatusBinding
import app.dialogs.ActionSheetDialog
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A paired user's answers are shared with the partner and the two are compared. */
@RunWith(RobolectricTestRunner::class)
class ShareAnswersWithPartnerTest {
    @get:Rule val server = BackendRule()

    @Test
    fun finishingASessionSharesItAndShowsTheComparison() {
        // Bob completed session 1, answered it ("No interrupting") and shared it; Ann and Bob are partners.
        val ann = Couple.withPartnersSharedSession(server)
        val store = server.backend.store

        val player = SessionPlayer.playNextUpSession()
        ProgramStart.runLooper(1_000)
        // The program shared and completed Ann's session 1; the finish page's guide says so.
        assertTrue(store.userSessions.single { it.userId == ann.id && it.sessionId == 1L }.shared)
        assertTrue(store.userSeries.single { it.userId == ann.id }.done.containsKey(1L))
        val guide = ProgramStart.describe(player)
        assertTrue("$guide", "Sharing on" in guide && guide.any { it.startsWith("Completed on ") && !it.endsWith("n/a") })
        assertFalse("$guide", "Your partner has not completed this session yet." in guide)

        // The guide's button opens both partners' answers: the question they answered differently.
        UserTaps.tap(player, "Compare answers")
        ProgramStart.runLooper(1_500)
        val texts = ProgramStart.describe(player)
        assertTrue("$texts", "Disagreement" in texts && "What helps you feel heard?" in texts)
        // Each partner's row shows the pick: Ann's "Eye contact", Bob's "No interrupting".
        assertTrue("$texts", "Eye contact" in texts && "No interrupting" in texts)
    }

    @Test
    fun savingBlankNamesFromTheFinishPageSaysSo() {
        Couple.withPartnersSharedSession(server)
        val player = SessionPlayer.playNextUpSession()
        ProgramStart.runLooper(1_000)
        // The guide's names ("You and Partner": none set yet) open the names screen; Save as it is.
        UserTaps.tap(player, "You and Partner")
        val names = ProgramStart.follow(shadowOf(player).nextStartedActivity).last().get()
        ProgramStart.runLooper(1_000)
        UserTaps.tap(names, "Save")
        assertTrue(UserTaps.waitFor { "Please fill in both names." in UserTaps.texts(names) })
    }

    /** The guide's back control opens the action sheet; re-creating the page (a rotation) brings it back, the sheet closed. */
    @Test
    fun actionSheetClosesWhenTheFinishPageIsRecreated() {
        Couple.withPartnersSharedSession(server)
        val player = SessionPlayer.playNextUpSession()
        ProgramStart.runLooper(1_000)
        val guide = DataBindingUtil.findBinding<SharingStatusBinding>(UserTaps.find(player, "Compare answers"))!!
        UserTaps.tap(guide.backButton)
        assertTrue(ProgramStart.shownFragments(player).any { it is ActionSheetDialog })
        player.recreate()
        ProgramStart.runLooper(500)
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == player.javaClass }
        assertTrue(ProgramStart.shownFragments(again).none { it is ActionSheetDialog })
    }
}
