/*
 * Stateless intent setup that writes "Home Banner" into LOCATION_EXTRA.
 */
package com.cyletix.lasting.main.fragments

import android.content.Intent

internal object PairingActivityIntentSetup : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("LOCATION_EXTRA", "Home Banner")
    }
    
}
