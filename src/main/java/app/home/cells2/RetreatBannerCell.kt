/*
 * Wraps one RetreatFullPriceDetails value in a cell that is compared by value.
 */
package app.home.cells2

import app.remoteconfig.data.RetreatFullPriceDetails
import ui.header.BaseHeaderCell

data class RetreatBannerCell(
    val retreatDetails: RetreatFullPriceDetails,
) : BaseHeaderCell()
