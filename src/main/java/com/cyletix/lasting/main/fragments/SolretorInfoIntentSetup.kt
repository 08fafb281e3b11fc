/*
 * Sets an intent's LOCATION_EXTRA to "Home Tab" and its type to solretor_prompt.
 */
package com.cyletix.lasting.main.fragments

import android.content.Intent

internal object SolretorInfoIntentSetup : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("LOCATION_EXTRA", "Home Tab")
        intent.putExtra("type", "solretor_prompt")
    }
    
}
