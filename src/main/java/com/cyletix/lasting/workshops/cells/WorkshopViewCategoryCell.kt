/*
 * Category row data: the title, the category id and how many workshops it holds.
 */
package com.cyletix.lasting.workshops.cells

data class WorkshopViewCategoryCell(
    val title: String,
    val workshopCategoryId: Long,
    val workshopCount: Int
): BaseWorkshopCell()
