/*
 * Fronts MessageRemoteDataSource with a MessageStore cache, writing network results from sends and
 * fetches to the store before returning them.
 */
package app.message3

import app.message.MessageStore
import app.sendmessage.SendMessageRequest
import com.garvovel.core.domain.model.Message
import message.remote.MessageRemoteDataSource

class MessageRepositoryImpl(
    private val localDataSource: MessageStore,
    private val remoteDataSource: MessageRemoteDataSource
) : MessageRepository {

    override suspend fun sendMessage(request: SendMessageRequest): Message {
        val sent = remoteDataSource.sendMessage(request)
        localDataSource.updateMessage(sent)
        return sent
    }

    override suspend fun fetchMessages(forceRefresh: Boolean): List<Message> {
        // With true, a non-empty cache is returned as is and the network is read only when it is
        // empty; with false, the network is always read and replaces the cache.
        return if (forceRefresh) {
            val cached = localDataSource.messages
            if (cached.isNotEmpty()) cached
            else {
                val remote = remoteDataSource.fetchMessages()
                localDataSource.messages = remote
                remote
            }
        } else {
            val remote = remoteDataSource.fetchMessages()
            localDataSource.messages = remote
            remote
        }
    }

    override suspend fun syncMessages(): List<Message> {
        return remoteDataSource.fetchCoachingMessages()
    }
}
