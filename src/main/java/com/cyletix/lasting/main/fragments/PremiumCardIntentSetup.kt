/*
 * Marks an intent as type premium, passes the series id as startSeries and fixes mixpanel_location
 * to the home-tab series-tap value.
 */
package com.cyletix.lasting.main.fragments

import android.content.Intent

class PremiumCardIntentSetup(private val seriesId: Int) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("type", "premium")
        intent.putExtra("startSeries", seriesId)
        intent.putExtra("mixpanel_location", "Home tab tap series")
    }
}
