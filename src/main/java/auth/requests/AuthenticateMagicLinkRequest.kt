/*
 * Sends a magic link token as an authentication request, nested under an auth field.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.requests.AuthenticateMagicLinkRequest")
data class AuthenticateMagicLinkRequest(val auth: AuthRequest) : AuthenticateRequest() {
    /**
     * The token is encoded under the key magic_link_token instead of the property name.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.requests.AuthenticateMagicLinkRequest.AuthRequest")
    data class AuthRequest(@SerialName("magic_link_token") val magicLinkToken: String)
}
