package com.cyletix.lasting.v2.scenes.settings

import app.dialogs.LogoutDialog
import app.prefs.PreferenceStorage
import com.cyletix.lasting.v2.scenes.settings.fragments.SettingsFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Job 34: Settings -> log out -> confirm: the stored session is cleared and the launcher then leads to LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule val server = BackendRule()

    @Test
    fun logoutClearsTheSessionAndLeadsToLogin() {
        val (_, fragment) = SettingsScreens.open(server)
        assertTrue("settings shown, got $fragment", fragment is SettingsFragment)
        (fragment as SettingsFragment).binding.titleText.performClick()
        ProgramStart.runLooper(300)
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<LogoutDialog>().single()
        dialog.dialog!!.findViewById<android.view.View>(com.garvovel.lasting.R.id.logout_button)?.performClick()
            ?: error("no confirm view")
        ProgramStart.runLooper(1_500)

        assertTrue(get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty())
        val shown = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        assertEquals("com.cyletix.lasting.v2.scenes.login.LoginActivity", shown.javaClass.name)
    }
}
