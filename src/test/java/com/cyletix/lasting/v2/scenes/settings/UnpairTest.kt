package com.cyletix.lasting.v2.scenes.settings

import backend.User
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: Settings -> My account -> unpair (PUT users/unpair): both accounts are unpaired, the screen's user no longer paired. */
@RunWith(RobolectricTestRunner::class)
class UnpairTest {
    @get:Rule val server = BackendRule()

    @Test
    fun unpairFromMyAccount() {
        server.signIn()
        val store = server.backend.store
        val me = store.byEmail("ann@example.com")!!
        val partner = User(store.next(), "bob@example.com", "secret2", store.newCode()).also { store.users[it.id] = it }
        me.partnerId = partner.id; partner.partnerId = me.id; me.primary = true

        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_my_account_graph, signIn = false)
        assertTrue("my account shown, got $fragment", fragment is MyAccountFragment)
        val vm = (fragment as MyAccountFragment).viewModel
        assertEquals(true, vm.userResult().value?.data?.isPaired)
        vm.unPairUser()
        ProgramStart.runLooper(1_500)
        assertNull(me.partnerId)
        assertNull(partner.partnerId)
        assertEquals(false, vm.userResult().value?.data?.isPaired)
    }
}
