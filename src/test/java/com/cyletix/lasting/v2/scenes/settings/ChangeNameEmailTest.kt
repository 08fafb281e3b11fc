package com.cyletix.lasting.v2.scenes.settings

import android.app.Activity
import com.garvovel.lasting.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: More -> Profile -> name / partner's name / email, typed and saved: the new values reach the backend (PUT users/{id}). */
@RunWith(RobolectricTestRunner::class)
class ChangeNameEmailTest {
    @get:Rule val server = BackendRule()

    private fun profile(): Activity = SettingsScreens.openMore(server).also { SettingsScreens.tap(it, "Profile") }

    @Test
    fun changeOwnNameThenPartnerName() {
        val main = profile()
        SettingsScreens.tap(main, "Name")
        SettingsScreens.type(main, "Ann", hint = "Name")
        SettingsScreens.type(main, "Lee", hint = "Last name")
        SettingsScreens.tap(main, "Save")
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertTrue(SettingsScreens.waitFor { me.firstName to me.lastName == "Ann" to "Lee" })

        // the partner's section follows the user's own: its name row is the second "Name"
        SettingsScreens.waitFor { SettingsScreens.find(SettingsScreens.screen(main), "Name").size == 2 }
        SettingsScreens.tap(main, "Name", index = 1)
        SettingsScreens.type(main, "Bob", hint = "Partner's name")
        SettingsScreens.tap(main, "Save")
        assertTrue(SettingsScreens.waitFor { me.partnerName == "Bob" })
        assertEquals("Ann", me.firstName)
    }

    @Test
    fun changeEmail() {
        val main = profile()
        SettingsScreens.tap(main, "Email")
        assertTrue(SettingsScreens.texts(main).toString(), "ann@example.com" in SettingsScreens.texts(main))
        SettingsScreens.type(main, "ann.new@example.com")
        SettingsScreens.tap(main, "Save")
        assertTrue(SettingsScreens.waitFor { server.backend.store.users.values.single().email == "ann.new@example.com" })
        assertTrue(SettingsScreens.waitFor { "ann.new@example.com" in SettingsScreens.texts(main) })
    }

    @Test
    fun emailOfAnotherAccountIsRefused() {
        val main = profile()
        val store = server.backend.store
        store.next().let { store.users[it] = backend.User(it, "bob@example.com", "secret2", store.newCode()) }
        SettingsScreens.tap(main, "Email")
        SettingsScreens.type(main, "bob@example.com")
        SettingsScreens.tap(main, "Save")
        // the screen reloads the stored email
        assertTrue(SettingsScreens.waitFor { "ann@example.com" in SettingsScreens.texts(main) })
        assertEquals("ann@example.com", server.backend.store.byEmail("ann@example.com")?.email)
    }
}
