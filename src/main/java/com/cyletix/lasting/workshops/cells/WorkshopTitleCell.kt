/*
 * Title row data; alignment takes a Gravity constant and defaults to centred.
 */
package com.cyletix.lasting.workshops.cells

import android.view.Gravity

data class WorkshopTitleCell(
    val title: String,
    val alignment: Int = Gravity.CENTER
): BaseWorkshopCell()
