/*
 * Holds an optional category id and a nested list of BaseHeaderCell items, compared by value.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

data class FeaturedWorkshopsCell(
    val categoryId: Long? = null,
    val cells: List<BaseHeaderCell> = emptyList(),
) : BaseHeaderCell()
