/*
 * Diff rules for header cells: items of different runtime classes are never the same item and
 * never have the same contents. Workshop listings are matched by workshop id, and any other two
 * items of the same class count as the same item. Contents are compared by fields per class, and
 * clickable is compared for every class except title headers.
 */
package ui.diff

import androidx.recyclerview.widget.DiffUtil
import app.workshop.WorkshopListing
import ui.header.BaseHeaderCell
import ui.header.PageHeaderCell
import ui.header.TitleHeaderCell

open class MessageDiffCallback<T : BaseHeaderCell> : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return if (oldItem::class != newItem::class) {
            false
        } else {
            when {
                oldItem is PageHeaderCell && newItem is PageHeaderCell -> {
                    oldItem.header == newItem.header &&
                        oldItem.subTitle == newItem.subTitle &&
                        oldItem.clickable == newItem.clickable
                }
                oldItem is TitleHeaderCell && newItem is TitleHeaderCell -> {
                    oldItem.title == newItem.title
                }
                oldItem is WorkshopListing && newItem is WorkshopListing -> {
                    oldItem == newItem && oldItem.clickable == newItem.clickable
                }
                else -> oldItem.clickable == newItem.clickable
            }
        }
    }

    /**
     * Because two non-workshop items of the same class always count as one item, two page headers
     * with different text are seen as one item whose contents changed. They are updated in place
     * rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return if (oldItem::class != newItem::class) {
            false
        } else {
            when {
                oldItem is WorkshopListing && newItem is WorkshopListing -> {
                    oldItem.workshopId == newItem.workshopId
                }
                else -> true
            }
        }
    }
}
