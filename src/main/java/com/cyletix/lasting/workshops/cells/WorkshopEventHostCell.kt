/*
 * Pairs a host name with an optional image URL and extends no BaseWorkshopCell.
 */
package com.cyletix.lasting.workshops.cells

data class WorkshopEventHostCell(
    val imageUrl: String?,
    val hostName: String
)
