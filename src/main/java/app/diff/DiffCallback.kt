/*
 * Tells DiffUtil how to match and compare cells for four kinds of list, chosen by itemType: 0 for
 * chat cells, 1 for ComparisonAnswersCell, 2 for WorkshopButtonCell and any other value for
 * InfoModel. Both methods cast each item to its list's type, so an item of another type throws
 * ClassCastException. Cells whose runtime classes differ are never treated as the same item or
 * content. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame accepted, so a
 * content mismatch updates the row in place rather than removing and inserting it.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.chat.cell.ChatCell
import app.chat.cell.CoachingMessageCell
import app.chat.cell.DateDelimiterCell
import app.chat.cell.ReceivedMessageCell
import app.chat.cell.SentMessageCell
import app.workshops.cells.InfoModel
import app.workshops.cells.WorkshopButtonCell
import session.cell.ComparisonAnswersCell

class DiffCallback<T : Any>(val itemType: Int): DiffUtil.ItemCallback<T>() {
    /**
     * The no-argument form selects the chat comparisons.
     */
    constructor(): this(0)

    // Compares the shown content of two cells
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when(itemType) {
            0 -> {
                oldItem as  ChatCell
                val newCell   =  newItem as ChatCell
                // Any other ChatCell subclass counts as unchanged once the classes match, so only
                // received, sent, coaching and date cells are ever rebound for content.
                if (oldItem::class == newCell::class) {
                   // A received message with an equal message rebinds when its first, last, unread
                   // or highlighted flag changes. For example, isLastMessage turning from true to
                   // false updates that row in place.
                   if (oldItem is ReceivedMessageCell && newCell is ReceivedMessageCell)
                       oldItem.message == newCell.message &&
                           oldItem.isFirstMessage == newCell.isFirstMessage &&
                           oldItem.isLastMessage == newCell.isLastMessage &&
                           oldItem.isUnread == newCell.isUnread && oldItem.highlighted == newCell.highlighted
                    else if (oldItem::class == newCell::class) {
                        // Sent cells also compare sendingFailed, so a failed send redraws its row.
                        if (oldItem is SentMessageCell && newCell is SentMessageCell)
                            oldItem.message == newCell.message &&
                                    oldItem.isFirstMessage == newCell.isFirstMessage &&
                                    oldItem.isLastMessage == newCell.isLastMessage &&
                                    oldItem.sendingFailed == newCell.sendingFailed
                        else if (oldItem is CoachingMessageCell && newCell is CoachingMessageCell)
                            oldItem.message == newCell.message &&
                                    oldItem.isFirstMessage == newCell.isFirstMessage &&
                                    oldItem.isLastMessage == newCell.isLastMessage
                        else if (oldItem is DateDelimiterCell && newCell is DateDelimiterCell)
                            oldItem.dateString == newCell.dateString
                        else true
                    } else false
                } else  false
            }
            1 ->{
                oldItem as ComparisonAnswersCell
                val newCell = newItem as ComparisonAnswersCell
                // The title is not compared here because areItemsTheSame has already matched it.
                oldItem::class == newCell::class &&
                        oldItem.order == newCell.order &&
                        oldItem.answerSections == newCell.answerSections &&
                        oldItem.hasNames == newCell.hasNames &&
                        oldItem.partnerLabel == newCell.partnerLabel

            }
            2 ->{
                oldItem as WorkshopButtonCell
                newItem as WorkshopButtonCell
                // Only type is compared, because identity here already demands full equality.
                oldItem::class == newItem::class && oldItem.type == newItem.type
            }
            else -> {
                oldItem as InfoModel
                newItem as InfoModel
                oldItem::class == newItem::class && oldItem.id == newItem.id &&
                        oldItem.title == newItem.title &&
                        oldItem.description == newItem.description
            }
        }
    }

    // Compares the identity of two cells
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when(itemType) {
            0 ->  {
                oldItem as  ChatCell
                val newCell   =  newItem as ChatCell
                if (oldItem::class == newCell::class) {
                    if (oldItem is ReceivedMessageCell && newCell is ReceivedMessageCell)
                        // Received, sent and coaching cells are identified by message equality, so
                        // two cells with equal messages count as the same row.
                        oldItem.message == newCell.message
                    else {
                        if (oldItem::class == newCell::class) {
                            if (oldItem is SentMessageCell && newCell is SentMessageCell)
                                oldItem.message == newCell.message
                            else if (oldItem is CoachingMessageCell && newCell is CoachingMessageCell)
                                oldItem.message == newCell.message
                            else if (oldItem is DateDelimiterCell && newCell is DateDelimiterCell)
                                // Date delimiters rely on the cell's own equals for identity.
                                oldItem == newItem
                            else true
                        } else  false
                    }
                } else  false
            }
            1 -> {
                oldItem as ComparisonAnswersCell
                newItem as ComparisonAnswersCell
                // Comparison cells are identified by title alone.
                oldItem::class == newItem::class && oldItem.title == newItem.title
            }
            2-> {
                oldItem as WorkshopButtonCell
                newItem as WorkshopButtonCell
                oldItem::class == newItem::class && oldItem == newItem
            }
            else-> {
                oldItem as InfoModel
                newItem as InfoModel
                // InfoModel rows are identified by id, so a changed title or description with the
                // same id rebinds the existing row.
                oldItem::class == newItem::class && oldItem.id == newItem.id
            }
        }
    }
}
