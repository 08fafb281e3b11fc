/*
 * Wraps one MessagesDataResponse2 under a data key, and is serialized under its own fixed serial
 * name.
 */
package app.message.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.message.responses.SendMessagesResponse")
data class SendMessagesResponse2(
    val data: MessagesDataResponse2
) : SerializableResponse() {

    /**
     * Uses the class name without the trailing 2, and data prints through its own toString.
     */
    override fun toString(): String = "SendMessagesResponse(data=$data)"
}
