/*
 * Serializable request body nesting password fields under a "password" JSON key.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val password: PasswordRequest
) {
    /**
     * Both fields default to null, so either may be omitted when decoding.
     */
    @Serializable
    data class PasswordRequest(
        val password: String? = null,
        @SerialName("reset_password_token")
        val resetPasswordToken: String? = null
    )
}
