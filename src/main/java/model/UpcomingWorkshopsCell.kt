/*
 * Titled section of upcoming workshop listings, built the same way as OnDemandWorkshopsCell.
 */
package model

import app.workshop.WorkshopListing
import ui.header.BaseHeaderCell

data class UpcomingWorkshopsCell(
    val sectionTitle: String,
    val cells: List<WorkshopListing>
) : BaseHeaderCell()
