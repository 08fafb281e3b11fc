/*
 * Repository that runs MessagesApiService calls through AppUtils.executeAndParse and turns the
 * responses into Message objects with MessagesConverter. Each method sets this class's tag, logs a
 * line, then makes exactly one request.
 */
package app.messages.api

import app.logging.Logger
import app.util.AppUtils
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.messages.converter.MessagesConverter
import com.cyletix.lasting.data.messages.requests.SendMessageRequest

class MessagesRepositoryImpl(
    val messagesApiService: MessagesApiService
) : MessagesRepository {
    override fun fetchMessages(): List<Message> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("fetching messages from remote server")
        // If the parse result or the converted value is null, !! throws NullPointerException, so
        // callers get an exception rather than an empty list; sendMessage behaves the same way.
        return AppUtils.executeAndParse(messagesApiService.getMessages())?.let { MessagesConverter.fromResponse(it) }!!
    }

    override fun sendMessage(request: SendMessageRequest): Message {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("sending message to remote server")
        return AppUtils.executeAndParse(messagesApiService.sendMessage(request))?.let { MessagesConverter.fromResponse(it) }!!
    }

    override fun fetchCoachingMessages(): List<Message> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching coaching messages from remote server")
        // Unlike fetchMessages, a null parse result here yields an empty list instead of throwing.
        return AppUtils.executeAndParse(messagesApiService.addTodaysCoach())?.let { MessagesConverter.fromResponse(it) } ?: emptyList()
    }

    override fun markUserCoachingChatOpened(): Boolean {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("marking user coaching chat as opened")
        val response = AppUtils.executeAndParse(messagesApiService.markUserCoachingChatOpened())
        // Only a status code of exactly 200 counts as success; a null response or any other code,
        // such as 201, returns false.
        return response?.statusCode == 200
    }
}
