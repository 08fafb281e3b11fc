/*
 * Hosts one of four prompt or email-confirmation fragments, chosen by the type string passed to
 * bindType, and finishes at once for any other type. The three popup-style types slide in and
 * slide back out. When this activity is the last one in its task, finishing also opens
 * MainActivity, so the user lands on the main screen instead of leaving the app.
 */
package com.cyletix.lasting.common

import android.content.Intent
import app.startup3.BaseTypeActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import com.cyletix.lasting.legacy.ui.reminders.IntentSetupAction
import app.email.RetreatEmailConfirmationFragment
import app.email.RetreatFragment
import app.email.RetreatPopupFragment
import app.solretor.ui.SolretorPromptFragment
import util.TextFormatter

class PlainActivity : BaseTypeActivity() {

    override fun getLayoutId(): Int = R.layout.activity_base

    override fun bindType(type: String) {
        when (type) {
            "retreat_popup", "retreat_prompt", "solretor_prompt" -> {
                overridePendingTransition(R.anim.slide_in, R.anim.appear)
            }
        }

        // The else branch returns from bindType after finish(), so an unknown type never shows a
        // fragment; as task root, that finish still opens MainActivity.
        val fragment = when (type) {
            "retreat_prompt" -> RetreatFragment()
            "retreat_popup" -> RetreatPopupFragment()
            "solretor_prompt" -> SolretorPromptFragment()
            "retreat_email_confirmation" -> RetreatEmailConfirmationFragment()
            else -> return finish()
        }

        TextFormatter.replace(this, fragment)
    }

    override fun finish() {
        if (isTaskRoot) {
            super.finish() // this activity

            val launch = Intent(this, MainActivity::class.java)
            IntentSetupAction.invoke(launch)
            // Cleared after IntentSetupAction runs, so the launch carries no data URI.
            launch.data = null
            // A negative request code means no result comes back, so this acts like a plain
            // startActivity.
            startActivityForResult(launch, -1, null)

            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        } else {
            super.finish() // this activity

            // Mirrors the slide-in used on entry for the same three types.
            if (type == "solretor_prompt" || type == "retreat_prompt" || type == "retreat_popup") {
                overridePendingTransition(R.anim.appear, R.anim.slide_out)
            } else {
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
            }
        }
    }
}
