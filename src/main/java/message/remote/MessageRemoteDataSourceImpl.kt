/*
 * Fetches and sends messages over the injected Ktor HttpClient. Each call runs its request inside
 * RequestRunner, reads the typed response body, takes its data and converts it with MessageMapper
 * into domain Message values.
 */
package message.remote

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import message.mapper.MessageMapper
import app.message.response.GetCoachingSessionResponse
import app.message.response.MessageListResponse
import app.message.response.SendMessagesResponse2
import app.sendmessage.SendMessageRequest
import com.garvovel.core.domain.model.Message
import network.RequestRunner

class MessageRemoteDataSourceImpl(
    private val scope : HttpClient,
) : MessageRemoteDataSource {

    override suspend fun fetchMessages(): List<Message> = RequestRunner(scope) {
        get("messages").body<MessageListResponse>()
    }.data.map(MessageMapper::toMessage)

    override suspend fun fetchCoachingMessages(): List<Message> = RequestRunner(scope) {
        // Coaching messages are requested with a POST rather than a GET, but the response data is
        // mapped item by item, just like the plain message list.
        post("messages/add_todays_coach").body<GetCoachingSessionResponse>()
    }.data.map(MessageMapper::toMessage)

    override suspend fun sendMessage(request: SendMessageRequest): Message {
        // Unlike the two list calls, this one maps the response data directly to a single Message.
        return MessageMapper.toMessage(
            RequestRunner(scope) {
                post("messages") {
                    // Marks the body as JSON. The post targets the same messages path that
                    // fetchMessages reads with GET.
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<SendMessagesResponse2>()
            }.data
        )
    }

}
