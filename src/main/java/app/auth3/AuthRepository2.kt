/*
 * Declares the suspending sign-in contract: authenticateUser is overloaded on three request types,
 * each yielding a nullable User, beside two Boolean checks, a password reset returning a User, and
 * a non-suspending clearAllData.
 */
package app.auth3

import auth.requests.AuthenticateEmailRequest
import auth.requests.AuthenticateFacebookRequest
import auth.requests.AuthenticateMagicLinkRequest
import auth.requests.ForgotPasswordRequest
import auth.requests.MagicLinkRequest
import auth.requests.ResetPasswordRequest
import com.garvovel.core.domain.model.User

interface AuthRepository2 {

    suspend fun authenticateUser(request: AuthenticateMagicLinkRequest): User?

    suspend fun authenticateUser(request: AuthenticateEmailRequest): User?

    suspend fun authenticateUser(request: AuthenticateFacebookRequest): User?

    suspend fun registerUser(request: ForgotPasswordRequest): Boolean
    suspend fun resetPasswordRequest(request: ResetPasswordRequest): User?

    suspend fun submitRequest(request: MagicLinkRequest): Boolean

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun clearAllData()
}
