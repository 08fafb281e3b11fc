/*
 * Titled section of on-demand workshop listings, outside the sealed Cell hierarchy.
 */
package model

import app.workshop.WorkshopListing
import ui.header.BaseHeaderCell

data class OnDemandWorkshopsCell(
    val sectionTitle: String,
    val cells: List<WorkshopListing>
) : BaseHeaderCell()
