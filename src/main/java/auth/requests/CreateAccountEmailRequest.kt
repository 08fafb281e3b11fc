/*
 * Serializable sign-up body that wraps the email, the password and an optional subscription code
 * under a user key.
 */
package auth.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.requests.CreateAccountEmailRequest")
data class CreateAccountEmailRequest (
        val user: AuthUserRequest
) {

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.requests.CreateAccountEmailRequest.AuthUserRequest")
    data class AuthUserRequest (
            val email: String,
            val password: String,
            @SerialName("subscription_code")
            val subscriptionCode: String? = null
    )
}
