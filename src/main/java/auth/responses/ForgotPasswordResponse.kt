/*
 * Holds a single sent flag as a serializable response; its serial name is the annotated string,
 * not this package.
 */
package auth.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.responses.ForgotPasswordResponse")
data class ForgotPasswordResponse(
    val sent: Boolean
) : SerializableResponse()
