/*
 * Wraps email and password credentials in a serializable request, nested under an auth field.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the encoded type name regardless of this class's package.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.requests.AuthenticateEmailRequest")
data class AuthenticateEmailRequest(
    val auth: AuthRequest
) : AuthenticateRequest() {

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.requests.AuthenticateEmailRequest.AuthRequest")
    data class AuthRequest(
        val email: String,
        val password: String
    )
}
