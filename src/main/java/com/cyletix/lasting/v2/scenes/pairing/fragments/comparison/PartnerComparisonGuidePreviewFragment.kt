package com.cyletix.lasting.v2.scenes.pairing.fragments.comparison

import app.comparison.ComparisonGuideFragment
import app.navigation.NavigatorContract

class PartnerComparisonGuidePreviewFragment : ComparisonGuideFragment<NavigatorContract>() {
    /**
     * Hands off to the router's comparison guide instead of building a pager here.
     */
    override fun setupPager() {
        router.showComparisonGuide()
    }
}
