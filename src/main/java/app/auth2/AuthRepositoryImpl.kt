/*
 * Implements AuthRepository by running each AuthApi call through AppUtils.executeAndParse, which
 * yields a parsed body or null. User-returning methods then map that body with
 * AuthConverter.fromResponse. Boolean methods report the response's sent flag instead. Calls run
 * on the caller's thread, inside executeAndParse, so callers must not be on a thread that forbids
 * blocking network work.
 */
package app.auth2

import app.util.AppUtils
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.auth.converter.AuthConverter
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateFacebookRequest
import com.cyletix.lasting.data.auth.requests.AuthenticateMagicLinkRequest
import com.cyletix.lasting.data.auth.requests.ChangePasswordRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.auth.requests.ForgotPasswordRequest
import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest
import com.garvovel.core.domain.model.User

class AuthRepositoryImpl(private val authApiService: AuthApi): AuthRepository {

    override fun createUserAccount(request: CreateAccountEmailRequest): User {
        val response = AppUtils.executeAndParse(authApiService.createAccount(request))
        val user = if(response != null) AuthConverter.fromResponse(response) else null
        // The not-null assertion turns a null parse result into a NullPointerException, so callers
        // see failure as a thrown exception rather than a null User.
        return user!!
    }

    /**
     * The three authenticateUser overloads are chosen at compile time by request type; each maps
     * to a different endpoint but returns a User the same way.
     */
    override fun authenticateUser(request: AuthenticateMagicLinkRequest): User {
        val response = AppUtils.executeAndParse(authApiService.authenticateMagicLink(request))
        val user = if(response != null) AuthConverter.fromResponse(response) else null
        return user!!
    }

    override fun authenticateUser(request: AuthenticateEmailRequest): User {
        val response = AppUtils.executeAndParse(authApiService.authenticateEmail(request))
        val user = if(response != null) AuthConverter.fromResponse(response) else null
        return user!!
    }

    override fun authenticateUser(request: AuthenticateFacebookRequest): User {
        val response = AppUtils.executeAndParse(authApiService.authenticateFacebook(request))
        val user = if(response != null) AuthConverter.fromResponse(response) else null
        return user!!
    }

    override fun resetPassword(request: ResetPasswordRequest): User {
        val response = AppUtils.executeAndParse(authApiService.resetPassword(request))
        val user = if(response != null) AuthConverter.fromResponse(response) else null
        return user!!
    }

    override fun changePassword(request: ChangePasswordRequest): Boolean {
        val response = AppUtils.executeAndParse(authApiService.changePassword(request))
        // Yields false both when nothing was parsed and when the server reports sent as false, so
        // callers cannot tell those two cases apart.
        return (response != null && response.sent)
    }

    override fun forgotPassword(request: ForgotPasswordRequest): Boolean {
        val response = AppUtils.executeAndParse(authApiService.forgotPassword(request))
        return response != null && response.sent
    }
}
