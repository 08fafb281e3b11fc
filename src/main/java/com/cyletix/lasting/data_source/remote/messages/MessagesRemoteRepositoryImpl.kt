/*
 * Implements MessagesRepository over MessagesApiService: each method writes an info log through
 * Timber tagged with TAG(), executes the matching call through the fetch extension and converts
 * the response with MessagesConverter. The class keeps no state besides the service, so the three
 * methods need no particular call order.
 */
package com.cyletix.lasting.data_source.remote.messages

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.messages.converter.MessagesConverter
import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.extensions.fetch
import timber.log.Timber

class MessagesRemoteRepositoryImpl(private val messagesApiService: MessagesApiService) :
    MessagesRepository {

    override fun fetchCoachingMessages(): List<Message> {
        Timber.tag(TAG()).i("Fetching coaching messages from remote server")
        return messagesApiService.getCoachingSessionMessages().fetch().run { MessagesConverter.fromResponse(this) }
    }

    override fun sendMessage(request: SendMessageRequest): Message {
        Timber.tag(TAG()).i("sending message to remote server")
        // The reply to a send converts to a single Message, while the other two methods yield
        // lists.
        return messagesApiService.sendMessage(request).fetch().run { MessagesConverter.fromResponse(this) }
    }

    override fun fetchMessages(): List<Message> {
        Timber.tag(TAG()).i("fetching messages from remote server")
        return messagesApiService.getMessages().fetch().run { MessagesConverter.fromResponse(this) }
    }
}
