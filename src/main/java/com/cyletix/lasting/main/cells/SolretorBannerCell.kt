/*
 * Wraps the Solretor banner's listener in a data class that is also a BaseWorkshopCell.
 */
package com.cyletix.lasting.main.cells

import com.cyletix.lasting.main.components.SolretorBannerLayout
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell

data class SolretorBannerCell(val listener: SolretorBannerLayout.SolretorBannerListener) : BaseWorkshopCell()
