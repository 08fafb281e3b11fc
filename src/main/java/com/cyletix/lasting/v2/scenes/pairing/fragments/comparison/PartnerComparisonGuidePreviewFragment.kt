package com.cyletix.lasting.v2.scenes.pairing.fragments.comparison

import app.comparison.ComparisonGuideFragment
import app.navigation.NavigatorContract

class PartnerComparisonGuidePreviewFragment : ComparisonGuideFragment<NavigatorContract>() {
    /**
     * After the last page, goes back to the pairing screen the guide was opened over.
     */
    override fun setupPager() {
        router.navigateBack()
    }
}
