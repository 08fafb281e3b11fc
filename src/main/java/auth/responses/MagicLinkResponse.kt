/*
 * Carries only a sent flag; kotlinx.serialization names this class by the SerialName string rather
 * than its package.
 */
package auth.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.responses.MagicLinkResponse")
data class MagicLinkResponse(
    val sent: Boolean
) : SerializableResponse()
