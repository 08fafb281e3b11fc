package com.cyletix.lasting.v2.scenes.premium.fragments

import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentPremiumSingleNewBinding
import com.cyletix.lasting.databinding.FragmentPremiumSingleNewBindingImpl
import com.cyletix.lasting.v2.presentation.routing.PremiumRouter
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The single-price premium screen (nav_graph_premium's premium_single) binds through the program's mapper. */
@RunWith(RobolectricTestRunner::class)
class PremiumSingleScreenTest {
    @get:Rule val server = BackendRule()

    @Test
    fun singlePriceScreenShowsItsBulletsAndTheUnpaidUser() {
        server.signIn()
        ProgramStart.follow(ProgramStart.launcherIntent())
        val screen = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        ProgramStart.runLooper(500)
        val router = get<PremiumRouter>(PremiumRouter::class.java, null) { parametersOf(screen) }
        router.showPremiumSingle("Test")
        ProgramStart.runLooper(1500)

        val single = ProgramStart.shownFragments(screen).filterIsInstance<PremiumSingleFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentPremiumSingleNewBinding>(single.requireView())!!
        assertEquals(FragmentPremiumSingleNewBindingImpl::class.java, binding.javaClass)
        val texts = ProgramStart.describe(screen)
        for (bullet in listOf(R.string.hundreds_of_sessions_label, R.string.therapist_led_workshops_label, R.string.new_content_daily_label)) {
            assertTrue("$texts", texts.contains(screen.getString(bullet)))
        }
        // the signed-in user is loaded and, unpaid, stays on the screen
        val user = binding.viewModel!!.userResult().value?.data
        assertEquals("ann@example.com", user?.email)
        assertFalse(user!!.isPremium)
    }
}
