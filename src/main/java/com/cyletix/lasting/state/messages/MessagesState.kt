/*
 * Holds one snapshot of messaging data: draft text, read/open/reflection dates, messages, coaching
 * session details, loading and checked flags, and separate load and send errors.
 */
package com.cyletix.lasting.state.messages

import com.cyletix.lasting.state.common.models.ErrorResult
import com.cyletix.lasting.state.messages.models.Message
import java.io.Serializable
import java.util.Date

/**
 * Every property has a default, so MessagesState() is an empty state that is not loading. Because
 * messages is a MutableList, copy() passes the same list instance to the new state.
 */
data class MessagesState(
    val draft: String? = null,
    val fetchedDraft: Boolean = false,
    val lastReceivedReflectionDate: Date? = null,
    val lastReadDate: Date? = null,
    val lastOpenedDate: Date? = null,
    val messages: MutableList<Message>? = mutableListOf(),
    val lastSentMessage: Message? = null,
    val coachingSessionId: Long? = null,
    val isCoachingSessionComplete: Boolean? = false,
    val receivedDailyReflection: Boolean? = false,
    val isCoachingMessagesLoading: Boolean = false,
    val hasCheckedLastRead: Boolean = false,
    val hasCheckedOpenedToday: Boolean = false,
    val hasCheckedDailyReflection: Boolean = false,
    val isLoading: Boolean = false,
    val error: ErrorResult.Error? = null,
    val sendError: ErrorResult.Error? = null
) : Serializable
