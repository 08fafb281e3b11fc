/*
 * Wraps a single description text as a BaseWorkshopCell.
 */
package com.cyletix.lasting.workshops.cells

data class WorkshopDescriptionCell(
    val text: String,
) : BaseWorkshopCell()
