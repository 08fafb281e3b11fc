/*
 * Holds the chat screen's message state and drives it through use cases resolved from the DI
 * container. Each public method launches a coroutine in the view model scope and switches to the
 * main dispatcher. It then publishes a LOADING resource, awaits a use case and publishes the
 * mapped result. Four observable values, each starting EMPTY, carry the message list, the coaching
 * list, the outcome of the latest send or resend, and the last message whose send failed. Sending
 * first inserts a local copy into the message list before the use case runs, and a failed send
 * hands that copy to the failed-message value so it can be passed back to reSendFailedMessage.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.sendmessage.SendMessageRequest
import com.garvovel.core.domain.model.Message
import app.message2.FetchAllMessagesUseCase as FetchCoachingMessagesUseCase
import app.message2.FetchMessagesUseCase
import app.message2.CreateMessageUseCase as ReSendMessageUseCase
import app.message2.SendMessageUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import extensions.currentData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import results.isError

class MessageViewModel : BaseViewModel() {


    /**
     * Resolved lazily from the shared Kodein container on first access, like the three use cases
     * below.
     */
    private val fetchCoachingMessagesUseCase: FetchCoachingMessagesUseCase by AppDiModule.diContainer.instance()

    private val fetchMessageUseCase: FetchMessagesUseCase by AppDiModule.diContainer.instance()

    private val reSendMessageUseCase: ReSendMessageUseCase by AppDiModule.diContainer.instance()

    private val sendMessageUseCase: SendMessageUseCase by AppDiModule.diContainer.instance()


    /**
     * Each result value starts EMPTY, so observers see no data before the first load.
     */
    private val coachingMessagesResult: MutableLiveValue<Resource<List<Message>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val messagesResult: MutableLiveValue<Resource<List<Message>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val sendMessageResult: MutableLiveValue<Resource<Message>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val failedMessageResult: MutableLiveValue<Resource<Message>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    /**
     * Returns the mutable value typed only as the read-only holder, so callers cannot set it
     * through this accessor; the three accessors below do the same.
     */
    internal fun coachingMessagesResult(): LiveValueHolder<Resource<List<Message>>> = coachingMessagesResult

    internal fun failedMessageResult(): LiveValueHolder<Resource<Message>> = failedMessageResult

    internal fun messagesResult(): LiveValueHolder<Resource<List<Message>>> = messagesResult

    internal fun sendMessageResult(): LiveValueHolder<Resource<Message>> = sendMessageResult


    fun getAllMessages(refresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // The LOADING state carries the list already held, so a refresh keeps showing the
                // old messages until the new result arrives.
                messagesResult.setValue(
                    Resource(ResourceStatus.LOADING, messagesResult.currentData()))
                // The flag is inverted: the default refresh = false passes true to the use case,
                // and refresh = true passes false.
                val result = fetchMessageUseCase.execute(!refresh)

                messagesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getCoachingMessages() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                coachingMessagesResult.setValue(
                    Resource(ResourceStatus.LOADING, coachingMessagesResult.currentData()))
                val result = fetchCoachingMessagesUseCase.execute(Unit)

                coachingMessagesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun reSendFailedMessage(message: Message) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Unlike the list loads, this LOADING state carries no data, so any previous send
                // result is dropped; sendMessage writes to the same value.
                sendMessageResult.setValue(
                    Resource(ResourceStatus.LOADING))
                val result = reSendMessageUseCase.execute(
                    message
                )

                sendMessageResult.setValue(mapResultToViewResult(result))

            }
        }
    }


    fun sendMessage(userId: Long, coachingSessionId: Long, content: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                sendMessageResult.setValue(
                    Resource(ResourceStatus.LOADING))
                // This random client id ties the local copy to the request, because the same
                // string goes into the unsent message and the MessageRequest.
                val localId = UUID.randomUUID().toString()

                // Update local state with unsent message
                val currentMessages = messagesResult.currentData()?.toMutableList() ?: mutableListOf()

                // Create unsent message object
                val unsentMessage = Message(
                    id = 0L,
                    userId = userId,
                    text = content,
                    clientId = localId,
                    createdAt = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                    coachingSessionId = coachingSessionId
                )
                // Add the unsent message to the list
                currentMessages.add(unsentMessage)
                // Reorder messages to ensure the unsent message is at the correct position
                currentMessages.sortByDescending { it.createdAt }
                // Published as SUCCESS before the send, so the new message shows at once with id 0
                // and only its client id to identify it. Sorting by descending createdAt puts the
                // newest first, so a message created at 10:05 lands above one from 10:01.
                messagesResult.setValue(Resource(
                    ResourceStatus.SUCCESS,
                    currentMessages
                ))

                val result = sendMessageUseCase.execute(
                    SendMessageRequest(
                        SendMessageRequest.MessageRequest(localId, content, coachingSessionId)
                    )
                )

                // Both branches publish the same mapped result. The error branch also stores the
                // local copy, wrapped as SUCCESS, so an observer of failedMessageResult gets the
                // exact Message to hand to reSendFailedMessage.
                if (result.isError) {
                    sendMessageResult.setValue(mapResultToViewResult(result))
                    failedMessageResult.setValue(
                        Resource(ResourceStatus.SUCCESS, unsentMessage))
                } else {
                    sendMessageResult.setValue(mapResultToViewResult(result))
                }

            }
        }
    }

}
