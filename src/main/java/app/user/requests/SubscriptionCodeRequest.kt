/*
 * Models a JSON body that carries only a subscription code, sent as a single code string field.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.requests.SubscriptionCodeRequest")
data class SubscriptionCodeRequest(
    val code: String
)
