package app.home.adapters

import androidx.recyclerview.widget.DiffUtil
import ui.header.BaseHeaderCell

/**
 * Diffs the home lists' cells. mode names the list (0 home cells, 1 my series, 2 workshop
 * banners); in each, a cell is the same item when it is of the same class and equal, and its
 * content is unchanged when it is equal.
 */
class DiffCallback(val mode: Int) : DiffUtil.ItemCallback<BaseHeaderCell>() {

    constructor() : this(0)

    override fun areItemsTheSame(oldItem: BaseHeaderCell, newItem: BaseHeaderCell): Boolean =
        oldItem::class == newItem::class && oldItem == newItem

    override fun areContentsTheSame(oldItem: BaseHeaderCell, newItem: BaseHeaderCell): Boolean =
        oldItem == newItem
}
