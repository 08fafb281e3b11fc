/*
 * Response extending SerializableResponse whose only field is an error list, which is null when
 * the key is absent from the input.
 */
package app.user.data

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.responses.SubscriptionCodeResponse")
data class SubscriptionCodeResponse(
    val errors: List<String>? = null
) : SerializableResponse()
