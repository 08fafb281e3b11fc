package app.message3

import app.sendmessage.SendMessageRequest
import com.garvovel.core.domain.model.Message

/**
 * Для сообщений:
 * 1. Из репозитория вызывать передачу сообщения в сеть;
 * 2. Репозиторий получает сообщения из источника данных, либо из локального кэша;
 * 3. Это зависит от флага forceRefresh: при true сначала используется непустой кэш;
 * 4. Сообщение отправляется в сеть, после чего сохраняется в кэше.
 *
 */
interface MessageRepository {
    suspend fun sendMessage(request: SendMessageRequest): Message
    /**
     * When forceRefresh is true, a non-empty cache is returned; when it is false, or the cache is
     * empty, the network is queried.
     */
    suspend fun fetchMessages(forceRefresh: Boolean): List<Message>
    suspend fun syncMessages(): List<Message>
}
