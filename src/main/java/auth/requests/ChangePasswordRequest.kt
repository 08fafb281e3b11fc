/*
 * Serializable password-change body that nests the email under a password key.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name unchanged if this class moves package.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.requests.ChangePasswordRequest")
data class ChangePasswordRequest(
    val password: PasswordRequest
) {
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.requests.ChangePasswordRequest.PasswordRequest")
    data class PasswordRequest(val email: String)
}
