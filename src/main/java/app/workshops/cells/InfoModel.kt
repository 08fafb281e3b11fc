package app.workshops.cells

import ui.header.BaseHeaderCell

/**
 * One info row of the workshop lists: an icon and a title, with the id and description the
 * list's diff compares.
 */
data class InfoModel(
    @JvmField val id: Long,
    @JvmField val icon: String?,
    @JvmField val title: String?,
    @JvmField val description: String?
) : BaseHeaderCell()
