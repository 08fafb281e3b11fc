package com.cyletix.lasting.legacy.ui.reminders

import android.content.Intent

/**
 * A no-op object for wherever an (Intent) -> Unit is expected.
 */
object IntentSetupAction : (Intent) -> Unit {
    // Applies no extra setup to the launch intent.
    override fun invoke(intent: Intent) {
    }
}
