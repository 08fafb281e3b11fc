/*
 * Shared base for chat screens. It loads messages from the DataController cache and the messages
 * API, and hands every list to the subclass through handleMessageChanges. On ON_CREATE it shows
 * cached messages, restores the draft, then starts the coaching session and message requests.
 * Their callbacks arrive later and report sending, refreshing, input and error state through
 * mReactionListener. Coaching state lives in fields that the fetch callbacks and subclasses share.
 * A failed send is kept in the cache with id -1, which setupMessages checks when it builds a
 * SentMessageCell. setupMessages turns a message list into ChatCell rows grouped under day labels.
 */
package com.cyletix.lasting.message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.handlers.BaseHandler
import app.api.ApiClient
import app.api.CoachingApi
import app.chat.cell.ChatCell
import app.chat.cell.CoachingMessageCell
import app.chat.cell.DateDelimiterCell
import app.chat.cell.EmptyCell
import app.chat.cell.MessageCell
import app.chat.cell.ReceivedMessageCell
import app.chat.cell.SentMessageCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.extensions.convertToLocalDate
import com.cyletix.lasting.data.extensions.getDateTime
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.extensions.isToday
import com.cyletix.lasting.data.extensions.isYesterday
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.converter.MessagesConverter
import com.cyletix.lasting.data.messages.responses.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.responses.MessageListResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.garvovel.lasting.R
import app.controller.DataController
import app.messages.api.MessagesApiService
import timber.log.Timber
import app.util.AppUtils
import java.util.Calendar

abstract class CommonMessageViewModel(
    val mReactionListener: MessageViewModel.ReactionListener,
) : BaseViewModel() {

    /**
     * This flag is cleared only by an offline fetchMessages call, so the no-connection error is
     * shown at most once. Online fetches leave it true.
     */
    private var initialLoad = true

    /**
     * Null until something sets it. fetchCoachingSession turns refreshing on only when the value
     * is exactly false, so null behaves like true there.
     */
    var isCoachingSessionComplete: Boolean? = null
    var hasCheckedDailyReflection = false
    var coachingSessionId: Long? = null
    /**
     * Set to true by fetchCoachingMessages on every reply, whether success or error; it is never
     * reset in this class.
     */
    var fetchedCoachingMessages = false

    /**
     * Cached messages are handed over first, so the subclass can render before the enqueued
     * network requests return.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onViewModelStart() {
        val messages = DataController.getInstance().messages
        // An empty cache skips this step, so handleMessageChanges is not called with an empty list
        // at startup.
        if (messages.isNotEmpty())
            handleMessageChanges(messages.toList())

        getDraftMessage()
        fetchCoachingSession()
        fetchMessages()
    }

    abstract fun handleMessageChanges(messages: List<Message>)

    abstract fun checkForDailyReflection(messages: List<Message>)

    abstract fun retrySendMessage(failedMessage: Message)

    abstract fun sendMessage(message: String)

    abstract fun trackChatOpenedEvent()

    abstract fun handleCurrentCoachingSessionResponse(baseResponse: BaseResponse)
    /**
     * The sending state stays on while the session request runs and is cleared on every reply. The
     * subclass handler runs before setRefreshing, so any isCoachingSessionComplete value it sets
     * is the one that gets read. An error reply only clears sending.
     */
    fun fetchCoachingSession() {
        mReactionListener.setSending(true)
        CoachingApi.fetchCoaching(object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                mReactionListener.setSending(false)
                if (response != null) {
                    handleCurrentCoachingSessionResponse(response)
                    mReactionListener.setRefreshing(isCoachingSessionComplete == false)
                }
            }
        })
    }

    /**
     * When online, it requests the full message list. A MessageListResponse is converted, checked
     * for a daily reflection, then passed to handleMessageChanges. Other response types are
     * ignored, and errors are only logged. When offline, nothing is requested.
     */
    fun fetchMessages() {
        val context = MainApplication.getAppContext()

        if (AppUtils.isNetworkAvailable(context)) {
            val coachingHandler = object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    if (response != null) {
                        if (response is MessageListResponse) {
                            val messages: List<Message> = MessagesConverter.fromResponse(response)
                            checkForDailyReflection(messages)
                            handleMessageChanges(messages.toList())
                        }
                    } else if (error != null) {
                        Timber.tag(AppUtils.getLogTag(this))
                        Timber.i("Error fetching daily prompt messages: ${error.detail.toString()}")
                    }
                }
            }

            val messagesResource = ApiClient.retrofit.create(MessagesApiService::class.java)
            messagesResource.getMessages()
                .enqueue(BaseHandler.getDefaultCallbackNew(coachingHandler))
        } else if (initialLoad) {
            initialLoad = false
            mReactionListener.showSendError(context.getString(R.string.no_connection_message))
        }
    }

    /**
     * Asks the server to add today's coach and renders the returned session messages. Sending and
     * refreshing are both cleared on every reply, before the result is checked. Errors go to
     * handleLegacyErrors.
     */
    fun fetchCoachingMessages() {
        mReactionListener.setSending(true)

        val coachingHandler = object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                fetchedCoachingMessages = true
                mReactionListener.setSending(false)
                mReactionListener.setRefreshing(false)
                if (response != null) {
                    if (response is GetCoachingSessionResponse) {
                        val messages = MessagesConverter.fromResponse(response)
                        // The session id is taken from the first message in response order; an
                        // empty response keeps the current one.
                        messages.firstOrNull()?.coachingSessionId?.let { coachingSessionId = it }
                        handleMessageChanges(messages.toList())
                    }
                } else if (error != null) {
                    handleLegacyErrors(error)
                }
            }
        }
        val messagesResource = ApiClient.retrofit.create(MessagesApiService::class.java)
        messagesResource.addTodaysCoach()
            .enqueue(BaseHandler.getDefaultCallbackNew(coachingHandler))
    }

    /**
     * Turns an ErrorResponse into one showSendError message; a null error shows nothing. Example:
     * statusCode 404 with a first error whose detail is null reaches the generic retry text. An
     * empty error list instead yields ErrorResponse.detail's own fallback string.
     */
    fun handleLegacyErrors(error: ErrorResponse?) {
        error?.let {
            if (it.statusCode == ErrorResponse.NO_INTERNET) {
                mReactionListener.showSendError(MainApplication.getAppContext()
                    .getString(R.string.no_connection_message))
            } else {
                if (it.detail != null)
                    mReactionListener.showSendError(it.detail!!)
                else
                    mReactionListener.showSendError(MainApplication.getAppContext()
                        .getString(R.string.error_try_again))
            }
        }
    }

    /**
     * Puts the stored draft into the input field. saveDraftMessage writes the value read here, and
     * both go through the inherited preferenceStorage.
     */
    fun getDraftMessage() {
        val draftMessage = preferenceStorage.getDraftMessage()
        mReactionListener.setInputText(draftMessage)
    }

    /**
     * The result of copy() for the first message with a matching clientId gets id -1 and takes
     * that message's place. Only the first match is replaced. With no match, the list is still
     * sorted, written back and re-rendered.
     */
    fun handleSendMessageError(clientId: String) {
        // Replace the optimistic message with the failed message
        val messages = mutableListOf<Message>()
        messages.addAll(DataController.getInstance().messages.toList())

        var failedMessage: Message? = null
        var index = -1
        for ((i, message) in messages.withIndex()) {
            if (message.clientId == clientId) {
                failedMessage = message.copy()
                index = i
                break
            }
        }

        failedMessage?.let {
            if (index != -1) {
                it.id = -1
                messages[index] = it
            }
        }

        // Lists of zero or one element are not sorted. compareByDescending puts newest first and
        // places messages with a null createdAt last.
        if (messages.size > 1)
            messages.sortWith(compareByDescending { it.createdAt })

        // toSet keeps the list order but collapses entries that are equal to each other.
        DataController.getInstance().replaceMessages(messages.toSet())
        handleMessageChanges(messages)
    }

    fun saveDraftMessage(message: String) {
        preferenceStorage.setDraftMessage(message)
    }

    /**
     * Returns null for a null or empty list, or when there is no current user. Otherwise it
     * returns the cells, which may be empty if no message has a createdAt. Groups are keyed by day
     * label in the order first seen, so the input order decides both group and row order.
     */
    fun setupMessages(messages: List<Message?>?): List<ChatCell>? {
        val context = MainApplication.getAppContext()

        messages?.let {
            if (it.isEmpty()) return null

            val orderedMessageGroups: LinkedHashMap<String, ArrayList<Message>> = linkedMapOf()
            val iterator = it.iterator()
            var message: Message
            while (iterator.hasNext()) {
                // Elements must be non-null; a null element throws here.
                message = iterator.next()!!
                val date = message.createdAt
                // Messages without a createdAt are left out of every group.
                date?.let { createdAt ->
                    val convertedDate = createdAt.convertToLocalDate()

                    // Example: a message from today gets today_label, and one from two days back
                    // gets its "MMMM dd" text. If that formatting yields null, the label is "n/a".
                    val groupLabel = when {
                        convertedDate.isToday() -> {
                            context.getString(R.string.today_label)
                        }
                        convertedDate.isYesterday() -> {
                            context.getString(R.string.yesterday_label)
                        }
                        else -> {
                            createdAt.getDateTimeString("MMMM dd") ?: "n/a"
                        }
                    }

                    if (orderedMessageGroups.containsKey(groupLabel)) {
                        orderedMessageGroups[groupLabel]?.add(message)
                    } else {
                        orderedMessageGroups[groupLabel] = arrayListOf(message)
                    }
                }
            }

            val user = DataController.getInstance().currentUser
            user?.let { u ->
                val sentByUserId = u.id
                val chatItems = arrayListOf<ChatCell>()

                if (orderedMessageGroups.isNotEmpty()) {
                    // numberOfClientMessages counts messages whose clientId is null, which are the
                    // ones built as CoachingMessageCell.
                    var receivedAtLeastOne = false
                    var sentOne = false
                    var numberOfGroups = 0
                    var numberOfClientMessages = 0
                    var previousGroupItem: MessageCell? = null
                    // These two carry across date groups, so a run of messages from one sender can
                    // span a delimiter.
                    var previousSentBy: Long? = null

                    for (entry in orderedMessageGroups) {
                        val groupLabel = entry.key
                        val messagesList = entry.value

                        for (item in messagesList) {
                            var isFirst: Boolean

                            // previousSentBy is null only before the first message, so that
                            // message opens a run.
                            if (previousSentBy == null) {
                                //no previous sender recorded
                                previousSentBy = item.userId

                                if (previousGroupItem == null || item.userId != previousGroupItem.message.userId) {
                                    //no previous message or the sender differs from the previous message
                                    isFirst = true
                                } else {
                                    //same sender as the previous message
                                    if (!previousGroupItem.isFirstMessage) {
                                        if (previousGroupItem.isLastMessage) {
                                            previousGroupItem.markNotFirstMessage()
                                            previousGroupItem.markNotLastMessage()
                                        }
                                        isFirst = true
                                    } else {
                                        isFirst = false
                                        previousGroupItem.markNotFirstMessage()
                                    }
                                }
                            } else {
                                // A message from the same user as the previous one continues the
                                // run, so this cell is not first. The previous cell is marked
                                // not-first, and also not-last if it reported isLastMessage
                                // without isFirstMessage. Example: three messages in a row from
                                // one user get isFirst true, false, false.
                                if (previousSentBy == item.userId) {
                                    //we are on message groups that share the sender
                                    isFirst = false
                                    previousSentBy = item.userId

                                    if (previousGroupItem != null && item.userId == previousGroupItem.message.userId) {
                                        if (previousGroupItem.isFirstMessage)
                                            previousGroupItem.markNotFirstMessage()
                                        else if (previousGroupItem.isLastMessage) {
                                            previousGroupItem.markNotFirstMessage()
                                            previousGroupItem.markNotLastMessage()
                                        }
                                    }
                                } else {
                                    //we are at the start of another sender group
                                    previousSentBy = item.userId
                                    // A different user starts a new run.
                                    isFirst = true
                                }
                            }

                            // The do-while(false) body runs exactly once.
                            do {
                                var thisGroupItem: MessageCell
                                when {
                                    // Checks run in order, so a null clientId wins even over the
                                    // current user's id. The last constructor argument is whether
                                    // readAt is null.
                                    item.clientId == null -> {
                                        numberOfClientMessages++
                                        thisGroupItem = CoachingMessageCell(item, isFirst, item.readAt == null)
                                    }
                                    item.userId == sentByUserId -> {
                                        sentOne = true
                                        // id -1 is the value handleSendMessageError gives a failed
                                        // send.
                                        thisGroupItem = SentMessageCell(item, isFirst, item.id == -1.toLong())
                                    }
                                    else -> {
                                        receivedAtLeastOne = true
                                        thisGroupItem = ReceivedMessageCell(item, isFirst, item.readAt == null)
                                    }
                                }

                                previousGroupItem = thisGroupItem
                                chatItems.add(thisGroupItem)
                            } while (false)
                        }
                        // Each group's label cell is added after that group's messages.
                        numberOfGroups++

                        chatItems.add(DateDelimiterCell(groupLabel))
                    }

                    // The trailing delimiter is dropped when there is a single group and at most
                    // three coaching messages. Example: one day holding only sent messages shows
                    // no label, while the same messages spread over two days keep both labels.
                    if (numberOfClientMessages <= 3 && numberOfGroups == 1)
                        chatItems.removeAt(chatItems.lastIndex)

                    // With more than three coaching messages and no sent or received ones, an
                    // EmptyCell is put at the top.
                    if (numberOfClientMessages > 3 && !sentOne && !receivedAtLeastOne)
                        chatItems.add(0, EmptyCell())
                }

                return chatItems
            }
        }

        return null
    }

    /**
     * Returns true when the stored last-received reflection time falls on today or a later day.
     * Returns false when nothing is stored or when getDateTime gives null.
     */
    fun hasViewedDailyReflection(): Boolean {
        val lastViewDate = preferenceStorage.getLastReceivedReflectionDate()
        val convertedLastViewed = if (!lastViewDate.isBlank()) {
            lastViewDate.getDateTime("yyyy-MM-dd'T'HH:mm:ssZ")
        } else {
            null
        }

        return if (convertedLastViewed != null) {
            val lastViewCalendar = Calendar.getInstance()
            lastViewCalendar.time = convertedLastViewed

            val todayCalendar = Calendar.getInstance()

            // compare whole days so that month and year changes are handled
            val isLaterDay = todayCalendar[Calendar.YEAR] > lastViewCalendar[Calendar.YEAR] ||
                (todayCalendar[Calendar.YEAR] == lastViewCalendar[Calendar.YEAR] &&
                    todayCalendar[Calendar.DAY_OF_YEAR] > lastViewCalendar[Calendar.DAY_OF_YEAR])

            // Example: with the last view on day 365 and today on day 2 of the next year, the year
            // is greater. isLaterDay is then true and the result false. A view earlier the same
            // day gives true.
            !isLaterDay
        } else {
            false
        }
    }
}
