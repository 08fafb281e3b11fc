/*
 * Wraps one sent flag in a kotlinx-serializable response; serialization identifies it by the
 * SerialName string, not its package.
 */
package auth.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.responses.ChangePasswordResponse")
data class ChangePasswordResponse(
    val sent: Boolean
) : SerializableResponse()
