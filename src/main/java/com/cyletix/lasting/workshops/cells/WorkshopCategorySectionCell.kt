package com.cyletix.lasting.workshops.cells

/** A category's row of workshops, with the "view category" cell when the row is long. */
data class WorkshopCategorySectionCell(
    val categoryId: Long,
    val position: Int,
    val title: String,
    val workshops: List<BaseWorkshopCell>,
    val isEmptySection: Boolean
) : BaseWorkshopCell() {

    val workshopCategoryId: Long
        get() = categoryId

    val workshopCategories: List<BaseWorkshopCell>
        get() = workshops

    /** The title gets the arrow to the whole category when the row ends in the "view" cell. */
    val showViewCategories: Boolean
        get() = isEmptySection
}
