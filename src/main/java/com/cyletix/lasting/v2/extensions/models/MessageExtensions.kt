package com.cyletix.lasting.v2.extensions.models

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.extensions.convertToLocalDate
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.extensions.isToday
import com.cyletix.lasting.data.extensions.isYesterday
import com.cyletix.lasting.message.models.BaseMessageCell
import com.cyletix.lasting.message.models.CoachingMessageCell
import com.cyletix.lasting.message.models.DateDelimiterCell
import com.cyletix.lasting.message.models.MessageCell
import com.cyletix.lasting.message.models.PlaceholderMessageCell
import com.cyletix.lasting.message.models.ReceivedMessageCell
import com.cyletix.lasting.message.models.SentMessageCell
import com.cyletix.lasting.state.messages.models.Message
import java.util.LinkedHashMap

/**
 * Flattens date groups in map order, putting each group's messages before its date delimiter cell.
 */
fun LinkedHashMap<String, List<Message>>.convertMessageMapToList(userId: Long): List<BaseMessageCell> {
    val messageCells = mutableListOf<BaseMessageCell>()

    if (isNotEmpty()) {
        var previousMessageUserId: Long? = null
        var previousMessageCell: MessageCell? = null
        var contOpeningCheckinCoachingMessages = 0
        var dateHeaderCount = 0
        var hasSentMessages = false
        var hasCoachingMessages = false
        var hasReceivedMessages = false

        forEach { (date, messages) ->
            messages.forEach { message ->
                val isFirstMessage = when {
                    previousMessageUserId == null -> {
                        previousMessageUserId = message.userId
                        true
                    }

                    previousMessageUserId == message.userId -> {
                        previousMessageUserId = message.userId

                        // When the sender repeats, the previous cell stops being first. A previous
                        // cell that was last but not first also stops being last.
                        previousMessageCell?.let {
                            if (message.userId == it.message.userId) {
                                if (it.isFirstMessage) {
                                    it.isFirstMessage = false
                                } else if (it.isLastMessage) {
                                    it.isFirstMessage = false
                                    it.isLastMessage = false
                                }
                            }
                        }

                        false
                    }

                    else -> {
                        previousMessageUserId = message.userId
                        true
                    }
                }

                // Messages without a clientId become coaching cells. The first three only raise
                // the counter, and hasCoachingMessages is set from the fourth onward.
                previousMessageCell = if (message.clientId == null) {
                    if (contOpeningCheckinCoachingMessages + 1 <= 3)
                        contOpeningCheckinCoachingMessages++
                    else
                        hasCoachingMessages = true

                    CoachingMessageCell(
                        message,
                        isReadOnly = true,
                        isFirstMessage = isFirstMessage,
                        isLastMessage = message.readAt == null
                    )
                } else {
                    when (message.userId) {
                        userId -> {
                            hasSentMessages = true
                            SentMessageCell(
                                message,
                                isReadOnly = true,
                                isFirstMessage = isFirstMessage,
                                isLastMessage = true,
                                isPostInProgress = message.id == -1L
                            )
                        }

                        else -> {
                            hasReceivedMessages = true
                            ReceivedMessageCell(
                                message,
                                isReadOnly = true,
                                isFirstMessage = isFirstMessage,
                                isLastMessage = message.readAt == null
                            )
                        }
                    }
                }

                messageCells.add(previousMessageCell!!)
            }

            dateHeaderCount += 1

            messageCells.add(DateDelimiterCell(date))
        }


        // With one date group and at most three coaching messages, the last cell is dropped, which
        // is that group's delimiter.
        if (!hasCoachingMessages && dateHeaderCount == 1) {
            messageCells.removeAt(messageCells.lastIndex)
        }

        // The placeholder goes first only when there are more than three coaching messages and
        // nothing was sent or received.
        if (hasCoachingMessages && !hasSentMessages && !hasReceivedMessages) {
            messageCells.add(0, PlaceholderMessageCell())
        }
    }

    return messageCells
}

/**
 * Scans from the end for the last unread message not from userId. With checkCoaching it looks at
 * messages without a clientId, otherwise at messages with one. Returns null if none match.
 */
fun List<BaseMessageCell>.getUnreadMessagePosition(
    userId: Long,
    checkCoaching: Boolean = false
): Int? {
    // position is the list index of the cell being visited in reverse.
    var position = size - 1
    var previousMessageCell: BaseMessageCell? = null

    reversed().forEach { messageCell ->
        if (messageCell is MessageCell) {
            if (checkCoaching) {
                if (
                    !(messageCell.message.userId != null && userId == messageCell.message.userId) &&
                    messageCell.message.clientId == null &&
                    messageCell.isUnread
                ) {
                    // If a date delimiter directly follows the match, the returned index is one
                    // lower. For example, a match at 5 with a delimiter at 6 gives 4.
                    return if (previousMessageCell is DateDelimiterCell) --position
                    else position
                }
            } else {
                if (
                    !(messageCell.message.userId != null && userId == messageCell.message.userId) &&
                    messageCell.message.clientId != null &&
                    messageCell.isUnread
                ) {
                    return if (previousMessageCell is DateDelimiterCell) --position
                    else position
                }
            }
        }

        --position
        previousMessageCell = messageCell
    }

    return null
}

/**
 * Sets blur flags on received cells in place and returns the same list.
 */
fun List<BaseMessageCell>.checkForBlurredMessages(): List<BaseMessageCell> {
    var positionOfFirstCoachingMessage: Int? = null
    var positionOfFirstSentMessage: Int? = null
    var positionOfFirstReceivedMessage: Int? = null
    var positionOfLastReceivedMessage: Int? = null

    forEachIndexed { position, messageCell ->
        when (messageCell) {
            is CoachingMessageCell -> if (positionOfFirstCoachingMessage == null) {
                positionOfFirstCoachingMessage = position
            }

            is SentMessageCell -> if (positionOfFirstSentMessage == null) {
                // A sent message is recorded only if no coaching cell came before it, or if the
                // first coaching cell is at index 0.
                if (positionOfFirstCoachingMessage == null)
                    positionOfFirstSentMessage = position
                else if (positionOfFirstCoachingMessage == 0)
                    positionOfFirstSentMessage = position
            }

            is ReceivedMessageCell -> if (positionOfFirstCoachingMessage == null && positionOfFirstReceivedMessage == null) {
                positionOfFirstReceivedMessage = position
                positionOfLastReceivedMessage = position
            } else if (positionOfFirstCoachingMessage == null && positionOfFirstSentMessage == null) {
                positionOfLastReceivedMessage = position
            } else {
                if (positionOfFirstCoachingMessage != null && positionOfFirstCoachingMessage == 0 && positionOfFirstReceivedMessage == null) {
                    positionOfFirstReceivedMessage = position
                    positionOfLastReceivedMessage = position
                } else if (
                    positionOfFirstCoachingMessage != null &&
                    positionOfFirstCoachingMessage == 0 &&
                    positionOfFirstReceivedMessage != null &&
                    positionOfFirstSentMessage == null
                ) {
                    positionOfLastReceivedMessage = position
                }
            }
        }
    }

    // only coaching and received messages
    if (
        positionOfFirstSentMessage == null &&
        positionOfFirstCoachingMessage != null &&
        positionOfLastReceivedMessage != null
    ) {
        // Walks back to index 0, so every received cell up to the last recorded one is blurred.
        // Only the first recorded one shows the label.
        for (i in positionOfLastReceivedMessage!! downTo 0) {
            if (get(i) is ReceivedMessageCell) {
                (get(i) as ReceivedMessageCell).blurMessage = true
                (get(i) as ReceivedMessageCell).showBlurLabel = positionOfFirstReceivedMessage != null && i == positionOfFirstReceivedMessage!!
            }
        }
    }
    // received and sent messages
    else if (
        positionOfFirstCoachingMessage != null &&
        positionOfFirstCoachingMessage == 0 &&
        positionOfFirstReceivedMessage != null &&
        positionOfLastReceivedMessage != null
    ) {
        for (i in positionOfLastReceivedMessage!! downTo 0) {
            if (get(i) is ReceivedMessageCell) {
                (get(i) as ReceivedMessageCell).blurMessage = true
                (get(i) as ReceivedMessageCell).showBlurLabel = i == positionOfFirstReceivedMessage
            }
        }
    }

    return this
}

/**
 * Messages without createdAt are skipped. Today and yesterday get localized labels, and other days
 * get a "MMMM dd" key, so the same day in different years shares a group.
 */
fun List<Message>.groupMessagesIntoHashMap(): LinkedHashMap<String, List<Message>> {
    val groupedMessages = LinkedHashMap<String, List<Message>>()

    forEach { message ->
        val messageDate = message.createdAt
        messageDate?.let {
            val date = messageDate.convertToLocalDate()

            val dateKey = when {
                date.isToday() -> ReduxLastingApplication.context.getString(R.string.today_label)
                date.isYesterday() -> ReduxLastingApplication.context.getString(R.string.yesterday_label)
                else -> messageDate.getDateTimeString("MMMM dd") ?: ""
            }

            // Every group is created as a mutable list below, so new messages are appended in
            // place.
            if (groupedMessages.containsKey(dateKey)) {
                if (groupedMessages[dateKey] is MutableList)
                    (groupedMessages[dateKey] as MutableList<Message>).add(message)
            } else {
                val list = mutableListOf<Message>()
                list.add(message)
                groupedMessages[dateKey] = list
            }
        }
    }

    return groupedMessages
}

val List<Message>.latestMessageByTimestamp: Message?
    get() {
        var latestMessage: Message? = first()

        if (latestMessage?.clientId == null) {
            latestMessage = firstOrNull()
        }

        return latestMessage
    }

fun List<Message>.geUnreadMessageCount(userId: Long): Int {
    return if (isNotEmpty()) {
        count { it.readAt == null }
    } else 0
}

/**
 * Matches on clientId when the element has one, and otherwise on the server id.
 */
fun List<Message>.isMessageContained(message: Message): Boolean {
    return any {
        if (it.clientId != null) it.clientId == message.clientId
        else it.id == message.id
    }
}
