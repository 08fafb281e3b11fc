package com.cyletix.lasting.v2.scenes.settings

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.usecase2.AuthenticateEmailUseCase
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.v2.scenes.reset_password.ResetPasswordActivity
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 30: More -> Profile -> Password -> "Send reset email" mails a reset link (POST passwords); the link opens the
 * reset screen, which sets the new password (PUT passwords): the new one signs in, the old one doesn't.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule val server = BackendRule()

    @Test
    fun changePasswordThroughTheMailedLink() {
        val main = SettingsScreens.openMore(server)
        SettingsScreens.tap(main, "Profile")
        SettingsScreens.tap(main, "Password")
        SettingsScreens.tap(main, "Send reset email")
        assertTrue("reset mail sent", SettingsScreens.waitFor { server.backend.mailFor("ann@example.com") != null })
        val token = server.backend.mailFor("ann@example.com")

        val link = Intent(ProgramStart.application, ResetPasswordActivity::class.java)
            .setData(Uri.parse("https://getlasting.com/reset_password/$token"))
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, link).setup().get()
        ProgramStart.runLooper(500)
        val host = reset.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        screen.binding.passwordInput.setText("newpass2")
        screen.binding.confirmInput.setText("newpass2")
        screen.binding.submitButton.performClick()
        ProgramStart.runLooper(1_500)

        assertTrue("new password signs in", signIn("newpass2") is Result.Success)
        assertTrue("old password refused", signIn("secret1") !is Result.Success)
    }

    private fun signIn(password: String) = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
        AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", password)))
}
