package app.home.cells

import app.remoteconfig.data.CrossSellContent
import ui.header.BaseHeaderCell

/**
 * crossSell may be null; data class equality compares its content.
 */
data class CrossSellBannerCell(val crossSell: CrossSellContent?): BaseHeaderCell()
