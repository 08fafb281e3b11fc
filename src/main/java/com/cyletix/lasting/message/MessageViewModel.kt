/*
 * Drives the coaching chat screen: it sends and retries messages, shapes message cells for
 * display, and decides when to track a chat-opened event or raise a daily reflection callback. An
 * outgoing text is first stored in the shared DataController as a local placeholder with a random
 * clientId, and the cells are rebuilt at once; when the server replies, its message is passed to
 * addOrReplaceMessage and the cells are rebuilt again. handleMessageChanges feeds every rebuilt
 * list to ReactionListener.showMessages. The session id and completion flag set by
 * handleCurrentCoachingSessionResponse are read by requests and the reflection check at call time.
 * The two hasChecked flags make tracking and reflection prompts fire at most once per instance.
 */
package com.cyletix.lasting.message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.handlers.BaseHandler
import app.api.ApiClient
import app.chat.cell.ChatCell
import app.chat.cell.CoachingMessageCell
import app.chat.cell.ReceivedMessageCell
import app.chat.cell.SentMessageCell
import app.controller.DataController
import app.messages.api.MessagesApiService
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.converter.CoachingConverter
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.extensions.getDateTime
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.converter.MessagesConverter
import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import com.cyletix.lasting.data.messages.responses.SendMessagesResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.garvovel.core.domain.model.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import java.util.Calendar
import java.util.Date
import java.util.UUID

class MessageViewModel(mReactionListener: ReactionListener) :
    CommonMessageViewModel(mReactionListener) {
    /**
     * Set only when a chat-opened event is tracked. If the chat was already opened today it stays
     * false, so each ON_CREATE re-reads the stored date.
     */
    private var hasCheckedOpenedToday = false

    /**
     * Tracks the chat-opened event and stores the current time only on the first opening of a new
     * calendar day. A null or blank stored date counts as a first opening.
     */
    private fun hasOpenedChatToday(lastOpened: String?) {
        if (lastOpened == null || lastOpened.isBlank()) {
            hasCheckedOpenedToday = true
            // If formatting returns null, nothing is stored, but the event is still tracked.
            Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ssZ")?.let { preferenceStorage.setLastOpenedDate(it) }
            trackChatOpenedEvent()
            return
        }
        // A stored date that cannot be parsed ends the check silently: no event, nothing stored,
        // and the flag stays false.
        val dateTime = lastOpened.getDateTime("yyyy-MM-dd'T'HH:mm:ssZ") ?: return
        // Both calendars use the default time zone, so "day" means the local calendar day.
        val lastOpenedCalendar = Calendar.getInstance()
        lastOpenedCalendar.time = dateTime
        val currentCalendar = Calendar.getInstance()

        // lastOpened is from an earlier day
        if (currentCalendar[Calendar.YEAR] > lastOpenedCalendar[Calendar.YEAR] ||
            (currentCalendar[Calendar.YEAR] == lastOpenedCalendar[Calendar.YEAR] &&
                currentCalendar[Calendar.DAY_OF_YEAR] > lastOpenedCalendar[Calendar.DAY_OF_YEAR])
        ) {
            // Example: stored day 365 of one year and today day 1 of the next gives a greater
            // year, so the event is tracked. The same year and day gives no event. A stored date
            // later than now also fails both tests.
            hasCheckedOpenedToday = true
            Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ssZ")?.let { preferenceStorage.setLastOpenedDate(it) }
            trackChatOpenedEvent()
        }
    }

    /**
     * Fires at most once per instance: once either callback's branch is entered, the flag blocks
     * later calls. A null completion state does nothing.
     */
    override fun checkForDailyReflection(messages: List<Message>) {
        if (hasCheckedDailyReflection) {
            return
        }
        if (isCoachingSessionComplete == true) {
            if (!hasViewedDailyReflection()) {
                Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ssZ")?.let { preferenceStorage.setLastReceivedReflectionDate(it) }
                hasCheckedDailyReflection = true
                // The flag and stored date are set even when coachingSessionId is null, in which
                // case no callback is sent.
                coachingSessionId?.let { mReactionListener.onDailyReflectionReady(it.toLong()) }
            }
        } else {
            if (isCoachingSessionComplete == false) {
                // The size test alone decides this: four messages qualify, three do not. Fetched
                // coaching messages are also required.
                if (messages.isNotEmpty() && messages.size > 3) {
                    if (fetchedCoachingMessages && !hasViewedDailyReflection()) {
                        Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ssZ")
                            ?.let { preferenceStorage.setLastReceivedReflectionDate(it) }
                        hasCheckedDailyReflection = true
                        coachingSessionId?.let { mReactionListener.onDailyReflectionPrompt(it.toLong()) }
                    }
                }
            }
        }
    }

    public override fun handleCurrentCoachingSessionResponse(response: BaseResponse) {
        // The cast throws if the response is not a CoachingResponse.
        val coachingSession: CoachingSession = CoachingConverter.fromResponse(response as CoachingResponse)
        coachingSessionId = coachingSession.id
        isCoachingSessionComplete = coachingSession.isCompleted
    }

    /**
     * One pass records the first coaching cell, the first sent cell, and the first and last
     * received cells. Received cells from the last one back to index 0 are then highlighted, and
     * only the first received cell is pinned. Example: for Coaching, Received, Received, both
     * received cells are highlighted and the one at index 1 is pinned. For Coaching, Received,
     * Received, Sent, the sent cell at index 3 sets firstSentIndex, so nothing is highlighted.
     */
    public override fun handleMessageChanges(messages: List<Message>) {
        val messageCells = setupMessages(messages)
        if (messageCells != null) {
            var firstReceivedIndex: Int? = null
            var lastReceivedIndex: Int? = null
            var firstSentIndex: Int? = null
            var coachingMessageIndex: Int? = null
            for ((currentIndex, currentCell) in messageCells.withIndex()) {
                if (currentCell is CoachingMessageCell) {
                    if (coachingMessageIndex == null) {
                        coachingMessageIndex = currentIndex
                    }
                } else if (currentCell is SentMessageCell) {
                    if (firstSentIndex == null) {
                        // When the coaching cell is not at index 0, every sent cell leaves this
                        // null. Sent cells after it therefore never block highlighting.
                        firstSentIndex =
                            if (coachingMessageIndex == null) {
                                // No coaching message, so just set sent index
                                currentIndex
                            } else if (coachingMessageIndex == 0) {
                                // Coaching message is first cell, don't set received indices
                                currentIndex
                            } else {
                                // Coaching message isn't first cell, don't set sent index
                                null
                            }
                    }
                } else if (currentCell is ReceivedMessageCell) {
                    // Example: Received, Coaching, Received, Sent. The first received cell sets
                    // both indices to 0. The later received cell matches no branch, since the
                    // coaching cell is at index 1. The sent cell stays unrecorded, so only index 0
                    // ends up highlighted and pinned.
                    if (coachingMessageIndex == null && firstReceivedIndex == null) {
                        // No coaching message, so just set received indices
                        firstReceivedIndex = currentIndex
                        lastReceivedIndex = currentIndex
                    } else if (coachingMessageIndex == null && firstSentIndex == null) {
                        // No coaching message, and no sent message, set last received index
                        lastReceivedIndex = currentIndex
                    } else if (coachingMessageIndex != null && coachingMessageIndex == 0
                        && firstReceivedIndex == null && firstSentIndex == null
                    ) {
                        // Coaching message is first cell, and no sent messages, set received indices
                        firstReceivedIndex = currentIndex
                        lastReceivedIndex = currentIndex
                    } else if (coachingMessageIndex != null && coachingMessageIndex == 0
                        && firstReceivedIndex != null && firstSentIndex == null
                    ) {
                        // Coaching message is first cell, and no sent messages, just set last received
                        lastReceivedIndex = currentIndex
                    }
                }
            }
            // Needs a coaching cell, no recorded sent cell and at least one received cell. Without
            // a coaching cell, received cells are never highlighted.
            if (coachingMessageIndex != null && firstSentIndex == null && lastReceivedIndex != null) {
                // Highlights received messages up to the last received one and pins the first
                for (i in lastReceivedIndex downTo 0) {
                    // Non-received cells in the range are skipped. Received cells other than the
                    // first get pinned set to false.
                    if (messageCells[i] is ReceivedMessageCell) {
                        (messageCells[i] as ReceivedMessageCell).highlighted = true
                        (messageCells[i] as ReceivedMessageCell).pinned =
                            firstReceivedIndex != null && i == firstReceivedIndex
                    }
                }
            } else if (coachingMessageIndex != null && coachingMessageIndex == 0 &&
                firstReceivedIndex != null && firstSentIndex == null && lastReceivedIndex != null
            ) {
                // Highlights received messages up to the last received one and pins the first
                for (i in lastReceivedIndex downTo 0) {
                    if (messageCells[i] is ReceivedMessageCell) {
                        (messageCells[i] as ReceivedMessageCell).highlighted = true
                        (messageCells[i] as ReceivedMessageCell).pinned = i == firstReceivedIndex
                    }
                }
            }
            // When setupMessages returns null, showMessages is not called and the shown list is
            // left as it was.
            mReactionListener.showMessages(messageCells)
        }
    }

    fun markUserCoachingChatOpened(refresh: Boolean = false) {
        val markUserCoachingChatOpenedCallback = MarkOpenedCallback(refresh, this)
        // Errors are ignored by MarkOpenedCallback, so a failed mark gives no feedback.
        ApiClient.retrofit.create(MessagesApiService::class.java)
            .markUserCoachingChatOpened()
            .enqueue(BaseHandler.getDefaultCallbackNew(markUserCoachingChatOpenedCallback))
    }

    /**
     * Resends a stored message under its own clientId but with the current session id, not the one
     * it was first sent with. The sending indicator is cleared on any reply.
     */
    override fun retrySendMessage(message: Message) {
        mReactionListener.setSending(true)
        // Throws if the message has no clientId.
        val clientId = message.clientId!!
        val messageText = message.text
        val coachingSessionId = coachingSessionId
        val messageRequest =
            SendMessageRequest.MessageRequest(clientId, messageText, coachingSessionId)
        val sendMessageRequest = SendMessageRequest(messageRequest)
        val webserviceResponseHandler: WebserviceResponseHandlerNew =
            object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                    mReactionListener.setSending(false)
                    if (response != null) {
                        val messagesDataResponse =
                            (response as SendMessagesResponse).data
                        // Built field by field from the response. The non-null assertion throws if
                        // the server omits the id.
                        val message = Message(
                            messagesDataResponse.id!!,
                            messagesDataResponse.attributes.fromUserId,
                            messagesDataResponse.attributes.text,
                            messagesDataResponse.attributes.clientId,
                            messagesDataResponse.attributes.createdAt,
                            messagesDataResponse.attributes.coachingSessionId,
                            messagesDataResponse.attributes.readAt
                        )
                        mReactionListener.addMessage(message)
                        DataController.getInstance().addOrReplaceMessage(message)
                        // The cells are rebuilt from a copy of the shared list after the server
                        // message is stored.
                        handleMessageChanges(DataController.getInstance().messages.toList())
                    } else if (errorResponse != null) {
                        // Unlike sendMessage, a failed retry calls only the legacy error handler.
                        handleLegacyErrors(errorResponse)
                    }
                }
            }
        ApiClient.retrofit.create(MessagesApiService::class.java).sendMessage(sendMessageRequest)
            .enqueue(BaseHandler.getDefaultCallbackNew(webserviceResponseHandler))
    }

    /**
     * Sends optimistically: a placeholder with id 0 and the current time is shown before the
     * request goes out. With no current user nothing is stored or sent, yet the draft and input
     * are still cleared.
     */
    override fun sendMessage(messageText: String) {
        val currentUser: User?
        currentUser = DataController.getInstance().currentUser
        val clientId = UUID.randomUUID().toString()
        val coachingSessionId = coachingSessionId
        if (currentUser != null) {
            val dummyMessage = Message(
                0,
                currentUser.id,
                messageText,
                clientId,
                Date(),
                coachingSessionId
            )
            // The placeholder's clientId is the one in the request, so the server reply and any
            // error both refer to the same value.
            DataController.getInstance().addOrReplaceMessage(dummyMessage)
            handleMessageChanges(DataController.getInstance().messages.toList())
            val messageRequest =
                SendMessageRequest.MessageRequest(clientId, messageText, this.coachingSessionId)
            val sendMessageRequest = SendMessageRequest(messageRequest)
            val webserviceResponseHandler: WebserviceResponseHandlerNew =
                object : WebserviceResponseHandlerNew {
                    override fun handleResponse(
                        response: BaseResponse?,
                        errorResponse: ErrorResponse?
                    ) {
                        // A response that converts to null changes nothing, and the placeholder
                        // stays as it is.
                        if (response != null) {
                            val message = MessagesConverter.fromResponse(
                                response as SendMessagesResponse
                            )
                            if (message != null) {
                                mReactionListener.addMessage(message)
                                // Creates the shared data controller and registers it on the event bus if needed
                                if (DataController.dataController == null) {
                                    DataController.dataController = DataController()
                                    try {
                                        if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                            EventBus.getDefault().register(DataController.dataController)
                                        }
                                    } catch (ignored: EventBusException) {
                                    }
                                }
                                // The assertion holds because the block above assigns the
                                // controller when it was null.
                                DataController.dataController!!.addOrReplaceMessage(message)
                                handleMessageChanges(DataController.dataController!!.messages.toList())
                            }
                        } else if (errorResponse != null) {
                            // handleSendMessageError gets the placeholder's clientId before the
                            // legacy error handling.
                            handleSendMessageError(clientId)
                            handleLegacyErrors(errorResponse)
                        }
                    }
                }
            ApiClient.retrofit.create(MessagesApiService::class.java)
                .sendMessage(sendMessageRequest)
                .enqueue(BaseHandler.getDefaultCallbackNew(webserviceResponseHandler))
        }
        // Runs whether or not a message was sent.
        preferenceStorage.setDraftMessage("")
        mReactionListener.setInputText("")
    }

    /**
     * Runs only if this object is added to a lifecycle as an observer. The flag limits the check
     * to one successful tracking per instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onViewModelCreated() {
        if (!hasCheckedOpenedToday) {
            hasOpenedChatToday(preferenceStorage.getLastOpenedDate())
        }
    }

    /**
     * is_read reports whether the reflection check had already fired when the event was tracked.
     * coach_session_id may be null if the session response has not been handled yet.
     */
    override fun trackChatOpenedEvent() {
        analyticsTracker.trackEvent(
            "Chat Opened",
            mapOf(
                        Pair("coach_session_id", coachingSessionId),
                        Pair("is_read", hasCheckedDailyReflection)
                )
        )
    }

    /**
     * View-side callbacks that this view model uses to show cells, toggle the sending state, clear
     * input and raise reflection prompts.
     */
    interface ReactionListener {
        fun setSending(sending: Boolean)

        fun showSendError(message: String?)

        fun onDailyReflectionReady(coachingSessionId: Long)

        fun setInputText(text: String)

        fun showMessages(cells: List<ChatCell>)

        fun addMessage(message: Message)

        fun onDailyReflectionPrompt(coachingSessionId: Long)

        fun setRefreshing(refreshing: Boolean)
    }
}
