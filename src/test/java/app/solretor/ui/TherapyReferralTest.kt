package app.solretor.ui

import android.content.Intent
import com.cyletix.lasting.common.PlainActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 36 (therapy referral): an unpaid user's Solretor prompt sends them to the therapy offer page. */
@RunWith(RobolectricTestRunner::class)
class TherapyReferralTest {
    @get:Rule val server = BackendRule()

    @Test
    fun offerActionOpensTheTherapyOfferPage() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val plain = Robolectric.buildActivity(PlainActivity::class.java,
            Intent(main, PlainActivity::class.java).putExtra("TYPE_EXTRA", "solretor_prompt")).setup().get()
        ProgramStart.runLooper(500)
        val prompt = ProgramStart.shownFragments(plain).filterIsInstance<SolretorPromptFragment>().single()

        prompt.mBinding.actionLayout.primaryText.performClick() // the offer action
        val opened = shadowOf(plain).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://www.solretor.com/online-therapy/couples-therapy/?utm_medium=lasting", opened.dataString)
    }
}
