/*
 * Carries the primary and visible flags and an optional message for a PremiumBannerLayout banner,
 * plus a listener that can be set.
 */
package app.home.cells2

import com.cyletix.lasting.home.components.PremiumBannerLayout

class PremiumBannerData(
    val isPrimary: Boolean,
    val isVisible: Boolean,
    val message: String?,
) {
    /**
     * Sits outside the constructor, so it starts null and must be assigned after construction.
     */
    var callback: PremiumBannerLayout.PremiumBannerListener? = null
}
