package com.cyletix.lasting.workshops.cells

/**
 * Text cell
 */
data class WorkshopTextCell(val text: String) : BaseWorkshopCell()
