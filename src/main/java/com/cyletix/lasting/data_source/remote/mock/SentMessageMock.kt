/*
 * Builds a one-message response that echoes a send request, adding a random id, the caller's user
 * id and the current time.
 */
package com.cyletix.lasting.data_source.remote.mock

import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import java.util.Date

fun createSentMessageJson(userId: Long, request: SendMessageRequest) : String {
    // The range is inclusive at both ends, so ids fall from 5000 to 6000, and repeated calls may
    // return the same id.
    val id = (5000..6000).random()
    val todayStr = Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // A null message or text becomes the text "null" through toString, and a null client id is
    // written as the quoted string "null".
    return """
    {
        "data": {
            "id": $id,
            "type": "messages",
            "attributes": {
                "from-user-id": $userId,
                "text": "${escapeJson(request.message?.text.toString())}",
                "created-at": "$todayStr",
                "client-id": "${request.message?.clientId}"
            }
        }
    }
    """
}

private fun escapeJson(value: String): String {
    val sb = StringBuilder()
    for (c in value) {
        when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c - '\u0000')) else sb.append(c)
        }
    }
    return sb.toString()
}
