/*
 * Suspending remote calls that fetch messages, fetch coaching messages and send one message, all
 * returning domain Message values.
 */
package message.remote

import app.sendmessage.SendMessageRequest
import com.garvovel.core.domain.model.Message

interface MessageRemoteDataSource {
    suspend fun fetchMessages(): List<Message>
    suspend fun fetchCoachingMessages(): List<Message>
    suspend fun sendMessage(request: SendMessageRequest): Message

}
