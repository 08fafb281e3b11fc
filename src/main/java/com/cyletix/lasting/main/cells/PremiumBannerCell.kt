/*
 * Carries the premium banner's listener and visibility flag, plus a discount flag that defaults to
 * false.
 */
package com.cyletix.lasting.main.cells

import com.cyletix.lasting.main.components.PremiumBannerLayout

data class PremiumBannerCell(
    val listener: PremiumBannerLayout.PremiumBannerListener,
    val show: Boolean,
    val isDiscount: Boolean = false
)
