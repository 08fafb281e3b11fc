/*
 * Skips the comparison guide's pager and goes straight to pairing, tagging the move with the
 * comparison-preview analytics location.
 */
package com.cyletix.lasting.v2.scenes.comparison.fragments

import app.analytics2.AnalyticsValue
import app.comparison.ComparisonGuideFragment
import app.navigation.PairingRouter

class ComparisonGuidePreviewFragment : ComparisonGuideFragment<PairingRouter>() {
    override fun setupPager() {
        router.navigateToPairing(AnalyticsValue.LOCATION_COMPARISON_PREVIEW.displayName)
    }

}
