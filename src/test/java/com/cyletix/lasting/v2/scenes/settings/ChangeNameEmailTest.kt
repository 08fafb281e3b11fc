package com.cyletix.lasting.v2.scenes.settings

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyletix.lasting.v2.scenes.settings.fragments.EmailFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.NameFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: Settings -> My account -> name / partner name / email: the new values reach the backend (PUT users/{id}). */
@RunWith(RobolectricTestRunner::class)
class ChangeNameEmailTest {
    @get:Rule val server = BackendRule()

    private fun saveNames(partner: Boolean, vararg texts: Pair<Int, String>, signIn: Boolean = true) {
        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_my_account_graph, R.id.action_to_update_names,
            args = bundleOf("UPDATE_PARTNER_EXTRA" to partner), signIn = signIn)
        assertTrue("name screen shown, got $fragment", fragment is NameFragment)
        val binding = (fragment as NameFragment).binding
        val fields = mapOf(1 to binding.lastNameInput, 2 to binding.firstNameInput)
        for ((field, text) in texts) fields.getValue(field).setText(text)
        binding.errorText.performClick()
        ProgramStart.runLooper(1_500)
    }

    @Test
    fun changeOwnNameThenPartnerName() {
        saveNames(false, 1 to "Ann", 2 to "Lee")
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertEquals("Ann" to "Lee", me.firstName to me.lastName)
        saveNames(true, 1 to "Bob", signIn = false)
        assertEquals("Bob", me.partnerName)
        assertEquals("Ann", me.firstName)
    }

    @Test
    fun changeEmail() {
        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_my_account_graph, R.id.action_to_update_email)
        assertTrue("email screen shown, got $fragment", fragment is EmailFragment)
        val field = (fragment as EmailFragment).binding!!.emailField
        assertEquals("ann@example.com", field.text.toString())
        field.setText("ann.new@example.com")
        fragment.binding!!.submitButton.performClick()
        ProgramStart.runLooper(1_500)
        assertEquals("ann.new@example.com", server.backend.store.users.values.single().email)
        assertEquals("ann.new@example.com", field.text.toString())
    }

    @Test
    fun emailOfAnotherAccountIsRefused() {
        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_my_account_graph, R.id.action_to_update_email)
        val store = server.backend.store
        store.next().let { store.users[it] = backend.User(it, "bob@example.com", "secret2", store.newCode()) }
        val screen = fragment as EmailFragment
        screen.binding!!.emailField.setText("bob@example.com")
        screen.binding!!.submitButton.performClick()
        ProgramStart.runLooper(1_500)
        assertEquals(app.core.resource.Resource.Status.ERROR, screen.viewModel.userUpdateResult().value?.status)
        assertEquals("ann@example.com", server.backend.store.byEmail("ann@example.com")?.email)
    }
}
