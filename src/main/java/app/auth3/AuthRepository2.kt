package app.auth3

import auth.requests.AuthenticateEmailRequest2
import auth.requests.AuthenticateFacebookRequest2
import auth.requests.AuthenticateMagicLinkRequest2
import auth.requests.ForgotPasswordRequest2
import auth.requests.MagicLinkRequest2
import auth.requests.ResetPasswordRequest2
import com.garvovel.core.domain.model.User

/**
 * Each method hands its request to the backend; authenticateUser and resetPasswordRequest return
 * the resolved user, and the two Any? methods return the backend result unchanged.
 */
interface AuthRepository2 {

    suspend fun authenticateUser(request: AuthenticateMagicLinkRequest2): User?

    suspend fun authenticateUser(request: AuthenticateEmailRequest2): User?

    suspend fun authenticateUser(request: AuthenticateFacebookRequest2): User?

    suspend fun registerUser(request: ForgotPasswordRequest2): Any?
    suspend fun resetPasswordRequest(request: ResetPasswordRequest2): User?

    suspend fun submitRequest(request: MagicLinkRequest2): Any?

    fun clearAllData()
}
