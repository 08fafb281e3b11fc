package com.cyletix.lasting.workshops.cells

import android.view.Gravity

/**
 * Large title cell
 */
data class WorkshopLargeTitleCell(val title: String, val alignment: Int = Gravity.CENTER) : BaseWorkshopCell()
