package message.remote

import message.model.Message
import message.request.SendMessageRequest

interface MessageRemoteDataSource {
    suspend fun fetchMessages(): List<Message>
    suspend fun fetchCoachingMessages(): List<Message>
    /**
     * Returns the server's response for this send, mapped to one Message.
     */
    suspend fun sendMessage(request: SendMessageRequest): Message

}
