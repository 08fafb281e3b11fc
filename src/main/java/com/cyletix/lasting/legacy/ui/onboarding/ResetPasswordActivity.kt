/*
 * Shows the shared ResetPasswordFragment as a standalone screen, placed with tryReplaceFragment
 * when the activity is created.
 */
package com.cyletix.lasting.legacy.ui.onboarding

import android.os.Bundle
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.login.ResetPasswordFragment

class ResetPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tryReplaceFragment(ResetPasswordFragment())
    }
}
