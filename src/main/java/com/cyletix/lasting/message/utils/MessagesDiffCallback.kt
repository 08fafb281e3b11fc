/*
 * Tells the list differ which message cells are the same row and whether a row must be redrawn.
 * Both checks first reject cells of different classes, then pick a branch by cell type. Message
 * cells are matched by their message, and their contents checks also compare position flags and
 * per-type state, while date delimiters are compared as whole values. Cells of any other class
 * that reach the else branch count as the same item with the same contents.
 */
package com.cyletix.lasting.message.utils

import androidx.recyclerview.widget.DiffUtil

import com.cyletix.lasting.message.models.BaseMessageCell
import com.cyletix.lasting.message.models.CoachingMessageCell
import com.cyletix.lasting.message.models.DateDelimiterCell
import com.cyletix.lasting.message.models.MessageCell
import com.cyletix.lasting.message.models.ReceivedMessageCell
import com.cyletix.lasting.message.models.SentMessageCell

class MessagesDiffCallback : DiffUtil.ItemCallback<BaseMessageCell>(){

    override fun areItemsTheSame(oldItem: BaseMessageCell, newItem: BaseMessageCell): Boolean {
        // The class is checked first, so a sent cell and a received cell carrying equal messages
        // are never taken for the same row.
        if (oldItem::class != newItem::class) {
            return false
        } else {
            when {
                oldItem is SentMessageCell && newItem is SentMessageCell -> {
                    return oldItem.message == newItem.message
                }

                oldItem is ReceivedMessageCell && newItem is ReceivedMessageCell -> {
                    return oldItem.message == newItem.message
                }

                oldItem is CoachingMessageCell && newItem is CoachingMessageCell -> {
                    return oldItem.message == newItem.message
                }

                oldItem is DateDelimiterCell && newItem is DateDelimiterCell -> {
                    // Delimiters carry no message, so identity falls back to the cell's own
                    // equality.
                    return oldItem == newItem
                }

                else -> return true
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs already judged the same item, and returning false makes
     * it rebind that row.
     */
    override fun areContentsTheSame(oldItem: BaseMessageCell, newItem: BaseMessageCell): Boolean {
        if (oldItem::class != newItem::class) {
            return false
        } else {
            when {
                oldItem is SentMessageCell && newItem is SentMessageCell -> {
                    // For example, a retry that clears sendingFailed on an otherwise equal sent
                    // cell returns false here, so the row is redrawn.
                    return (oldItem.message == newItem.message) &&
                            (oldItem.isFirstMessage == newItem.isFirstMessage) &&
                            (oldItem.isLastMessage == newItem.isLastMessage) &&
                            (oldItem.sendingFailed == newItem.sendingFailed)
                }

                oldItem is ReceivedMessageCell && newItem is ReceivedMessageCell -> {
                    return (oldItem.message == newItem.message) &&
                            (oldItem.isFirstMessage == newItem.isFirstMessage) &&
                            (oldItem.isLastMessage == newItem.isLastMessage) &&
                            (oldItem.isUnread == newItem.isUnread) &&
                            (oldItem.blurMessage == newItem.blurMessage)
                }

                oldItem is MessageCell && newItem is CoachingMessageCell -> {
                    return (oldItem.message == newItem.message) &&
                            (oldItem.isFirstMessage == newItem.isFirstMessage) &&
                            (oldItem.isLastMessage == newItem.isLastMessage)
                }

                oldItem is DateDelimiterCell && newItem is DateDelimiterCell -> {
                    return oldItem.dateString == newItem.dateString
                }

                else -> return true
            }
        }
    }

}
