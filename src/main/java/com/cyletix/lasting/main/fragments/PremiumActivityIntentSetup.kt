/*
 * Marks an intent as type premium and records the caller-supplied location under the
 * mixpanel_location extra.
 */
package com.cyletix.lasting.main.fragments

import android.content.Intent

class PremiumActivityIntentSetup(private val location: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("type", "premium")
        intent.putExtra("mixpanel_location", location)
    }
}
