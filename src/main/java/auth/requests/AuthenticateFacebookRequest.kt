/*
 * Sends a Facebook access token as an authentication request, nested under an auth field.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.requests.AuthenticateFacebookRequest")
data class AuthenticateFacebookRequest(val auth: AuthRequest) : AuthenticateRequest() {
    /**
     * The token is encoded under the key access_token rather than the property name.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.requests.AuthenticateFacebookRequest.AuthRequest")
    data class AuthRequest(@SerialName("access_token") val accessToken: String)
}
