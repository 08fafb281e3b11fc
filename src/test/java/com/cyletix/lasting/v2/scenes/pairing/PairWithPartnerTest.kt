package com.cyletix.lasting.v2.scenes.pairing

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.core.resource.Resource
import backend.User
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairedFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: from the main screen, pairing (as MainRouterImpl.showPairing opens it) -> enter the partner's code -> submit:
 * both accounts are paired (PUT users/{id} with the code) and the paired screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class PairWithPartnerTest {
    @get:Rule val server = BackendRule()

    private lateinit var partner: User

    /** Signed in, a second account (the partner's), the pairing screen opened from the main screen and its code input shown. */
    private fun openCodeInput(): Pair<NavHostFragment, InputPairingCodeFragment> {
        server.signIn()
        val store = server.backend.store
        partner = User(store.next(), "bob@example.com", "secret2", store.newCode()).also { store.users[it.id] = it }
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val pairing = Robolectric.buildActivity(PartnerPairingActivity::class.java,
            Intent(main, PartnerPairingActivity::class.java).putExtra("LOCATION_EXTRA", "Home")).setup().get()
        ProgramStart.runLooper(300)
        val host = pairing.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.partner_input_pairing_code)
        ProgramStart.runLooper(1_000)
        val screen = host.childFragmentManager.primaryNavigationFragment
        assertTrue("code input shown, got $screen", screen is InputPairingCodeFragment)
        return host to screen as InputPairingCodeFragment
    }

    @Test
    fun pairWithThePartnersCode() {
        val (host, screen) = openCodeInput()
        screen.binding.codeView.setCode(partner.code)
        screen.binding.messageView.performClick()
        ProgramStart.runLooper(2_000)

        val me = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(partner.id, me.partnerId)
        assertEquals(me.id, partner.partnerId)
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue("paired screen shown, got $shown", shown is PartnerPairedFragment)
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenStays() {
        val (host, screen) = openCodeInput()
        screen.binding.codeView.setCode("ZZZZZZ")
        screen.binding.messageView.performClick()
        ProgramStart.runLooper(2_000)

        assertEquals(Resource.Status.ERROR, screen.viewModel.pairingResult().value?.status)
        assertNull(server.backend.store.byEmail("ann@example.com")!!.partnerId)
        assertSame(screen, host.childFragmentManager.primaryNavigationFragment)
    }
}
