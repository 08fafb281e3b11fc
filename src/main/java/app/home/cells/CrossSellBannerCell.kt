/*
 * Home list cell carrying an optional CrossSellBanner; HomeCellsAdapter gives it the cross-sell
 * banner layout.
 */
package app.home.cells

import app.remoteconfig.data.CrossSellBanner
import ui.header.BaseHeaderCell

data class CrossSellBannerCell(val crossSell: CrossSellBanner?): BaseHeaderCell()
