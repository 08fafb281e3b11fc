/*
 * Declares suspending user lookups, each keyed by one authentication request type: email account,
 * Facebook token, magic link or reset code.
 */
package app.repository.user

import auth.requests.AuthenticateEmailRequest
import auth.requests.AuthenticateFacebookRequest
import auth.requests.AuthenticateMagicLinkRequest
import auth.requests.ForgotPasswordRequest
import auth.requests.MagicLinkRequest
import auth.requests.ResetPasswordRequest
import com.garvovel.core.domain.model.User

interface UserRepository2 {
    suspend fun findUserByAccount(request: AuthenticateEmailRequest): User
    suspend fun findUserByToken(request: AuthenticateFacebookRequest): User
    suspend fun findUser(request: AuthenticateMagicLinkRequest): User
    suspend fun findUserByCode(request: ResetPasswordRequest): User

    /**
     * These two checks answer yes or no from a forgot-password or magic-link request instead of
     * returning a User.
     */
    suspend fun isUserVerified(request: ForgotPasswordRequest): Boolean
    suspend fun isUserRegistered(request: MagicLinkRequest): Boolean
}
