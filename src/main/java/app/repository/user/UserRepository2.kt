package app.repository.user

import auth.requests.AuthenticateEmailRequest2
import auth.requests.AuthenticateFacebookRequest2
import auth.requests.AuthenticateMagicLinkRequest2
import auth.requests.ForgotPasswordRequest2
import auth.requests.MagicLinkRequest2
import auth.requests.ResetPasswordRequest2
import com.garvovel.core.domain.model.User

/**
 * Each user lookup is keyed by a sign-in request: email account, Facebook token, magic link or
 * reset code.
 */
interface UserRepository2 {
    suspend fun findUserByAccount(request: AuthenticateEmailRequest2): User
    suspend fun findUserByToken(request: AuthenticateFacebookRequest2): User
    suspend fun findUser(request: AuthenticateMagicLinkRequest2): User
    suspend fun findUserByCode(request: ResetPasswordRequest2): User

    /**
     * These return yes or no rather than a User.
     */
    suspend fun isUserVerified(request: ForgotPasswordRequest2): Boolean
    suspend fun isUserRegistered(request: MagicLinkRequest2): Boolean
}
