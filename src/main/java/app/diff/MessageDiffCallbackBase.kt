package app.diff

import androidx.recyclerview.widget.DiffUtil
import ui.header.BaseHeaderCell

/**
 * The diff of the app's cell lists: cells of the same class are the same item and equal cells
 * have the same content. Subclasses narrow both per cell type.
 */
abstract class MessageDiffCallbackBase : DiffUtil.ItemCallback<BaseHeaderCell>() {

    override fun areItemsTheSame(oldItem: BaseHeaderCell, newItem: BaseHeaderCell): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: BaseHeaderCell, newItem: BaseHeaderCell): Boolean =
        oldItem == newItem
}
