/*
 * Drives the Profile screen of the More section by taps and checks what the fake backend stores.
 * profile() opens More and then Profile. Each test then opens one row, types into fields found by
 * their hints and taps Save. Each check polls with UserTaps.waitFor, since the stored values may
 * change only after the tap returns.
 */
package com.cyletix.lasting.v2.scenes.settings

import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More -> Profile -> name / partner's name / email, typed and saved: the new values reach the backend (PUT users/{id}). */
@RunWith(RobolectricTestRunner::class)
class ChangeNameEmailTest {
    @get:Rule val server = BackendRule()

    private fun profile(): FragmentActivity = SettingsScreens.openMore(server).also { UserTaps.tap(it, "Profile") }

    @Test
    fun changeOwnNameThenPartnerName() {
        val main = profile()
        UserTaps.tap(main, "Name")
        UserTaps.type(main, "Name", "Ann")
        UserTaps.type(main, "Last name", "Lee")
        UserTaps.tap(main, "Save")
        val me = server.backend.store.byEmail("ann@example.com")!!
        // me is the store's User for Ann and is read again on each poll, so it sees the fields the
        // save changes; the pair comparison holds only once both names are saved.
        assertTrue(UserTaps.waitFor { me.firstName to me.lastName == "Ann" to "Lee" })

        // the partner's section follows the user's own, with its own "Name" row
        val partner = (SettingsScreens.shown(main) as MyAccountFragment).binding.actionsLayout
        UserTaps.waitFor { UserTaps.find(partner, "Name") != null }
        UserTaps.tap(UserTaps.find(partner, "Name")!!)
        UserTaps.type(main, "Partner's name", "Bob")
        UserTaps.tap(main, "Save")
        assertTrue(UserTaps.waitFor { me.partnerName == "Bob" })
        // Saving the partner's name must leave the user's own first name as it was.
        assertEquals("Ann", me.firstName)
    }

    @Test
    fun changeEmail() {
        val main = profile()
        UserTaps.tap(main, "Email")
        assertTrue(UserTaps.texts(main).toString(), "ann@example.com" in UserTaps.texts(main))
        UserTaps.type(main, "Email", "ann.new@example.com")
        UserTaps.tap(main, "Save")
        // users.values.single() throws if the store holds more than one account, so this also
        // shows that the change created no second user.
        assertTrue(UserTaps.waitFor { server.backend.store.users.values.single().email == "ann.new@example.com" })
        assertTrue(UserTaps.waitFor { "ann.new@example.com" in UserTaps.texts(main) })
    }

    @Test
    fun emailOfAnotherAccountIsRefused() {
        val main = profile()
        val store = server.backend.store
        store.next().let { store.users[it] = backend.User(it, "bob@example.com", "secret2", store.newCode()) }
        UserTaps.tap(main, "Email")
        UserTaps.type(main, "Email", "bob@example.com")
        UserTaps.tap(main, "Save")
        // the screen reloads the stored email
        assertTrue(UserTaps.waitFor { "ann@example.com" in UserTaps.texts(main) })
        // byEmail still finds Ann's account under the old address, so the backend kept her email.
        assertEquals("ann@example.com", server.backend.store.byEmail("ann@example.com")?.email)
    }
}
