/*
 * Serializable forgot-password body with the same shape as ChangePasswordRequest: an email under a
 * password key.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.requests.ForgotPasswordRequest")
data class ForgotPasswordRequest(
    val password: PasswordRequest
) {
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.requests.ForgotPasswordRequest.PasswordRequest")
    data class PasswordRequest(val email: String)
}
