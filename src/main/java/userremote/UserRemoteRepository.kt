/*
 * Implements the user repository over the network. Each method calls Logger.tag with this class's
 * simple name before logging, runs the matching UserApiService call through executeAndParse, and
 * turns a UserResponse into a domain User with UserConverter. executeAndParse can yield null, and
 * each method handles that in its own way. Methods that promise a non-null User turn a null into a
 * NullPointerException via !!, deleteUser returns null, and validateSubscriptionCode returns
 * false.
 */
package userremote

import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.cyletix.lasting.data.user.requests.PurchaseRequest
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user.requests.UpdateOrganisationCodeRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.data.user.responses.SubscriptionCodeResponse
import com.cyletix.lasting.data.user.responses.UserResponse
import com.garvovel.core.domain.model.User
import logging.Logger
import app.util.executeAndParse
import app.util.AppUtils.getSimpleClassName

class UserRemoteRepository(
    private val userApiService: UserApiService
) : UserRepository {
    /**
     * Returns null when no parsed response arrives, where the other User-returning methods throw
     * instead.
     */
    override fun deleteUser(): User? {
        Logger.tag(getSimpleClassName(this))
        Logger.d("deleting user from remote server")
        val response = userApiService.deleteUser().executeAndParse<UserResponse>()
        return response?.let {
            UserConverter.fromResponse(it)
        }
    }

    override fun fetchUserProfile(): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("fetching user profile from remote server")
        // The !! throws NullPointerException when executeAndParse yields null, so callers get an
        // exception rather than a missing profile.
        return userApiService.fetchUserProfile().executeAndParse<UserResponse>()?.let {
            UserConverter.fromResponse(it)
        }!!
    }

    override fun initiateUserDataExport() {
        Logger.tag(getSimpleClassName(this))
        Logger.d("initiating user data export on remote server")
        // The parsed result is discarded, so a null outcome from executeAndParse goes unnoticed
        // here and the method returns normally.
        userApiService.exportUserData().executeAndParse<Void>()
    }

    override fun unPairUser(): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("un-pairing user on remote server")
        return userApiService.unPairUser().executeAndParse<UserResponse>()?.let {
            UserConverter.fromResponse(it)
        }!!
    }

    /**
     * The id goes into the path and the request into the body. The User returned is built from the
     * server's response, not from the request that was sent.
     */
    override fun updateDailyReflectionAt(id: Long, request: UpdateDailyReflectionRequest): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("updating user daily reflection reminder on remote server")
        return userApiService.updateDailyReflectionAt(id, request).executeAndParse<UserResponse>()
            ?.let {
                UserConverter.fromResponse(it)
            }!!
    }

    override fun updateOrganisationCode(id: Long, request: UpdateOrganisationCodeRequest): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("updating user organisation code on remote server")
        return userApiService.updateOrganisationCode(id, request).executeAndParse<UserResponse>()
            ?.let {
                UserConverter.fromResponse(it)
            }!!
    }

    override fun updatePartnerNotifications(id: Long, request: UpdatePartnerNotificationRequest): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("updating user partner notifications on remote server")
        return userApiService.updatePartnerNotifications(id, request).executeAndParse<UserResponse>()
            ?.let {
                UserConverter.fromResponse(it)
            }!!
    }

    override fun updateUserDetails(id: Long, request: UpdateUserDetailsRequest): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("updating user partner details on remote server")
        return userApiService.updateUserDetails(id, request).executeAndParse<UserResponse>()?.let {
            UserConverter.fromResponse(it)
        }!!
    }

    /**
     * Like the other update calls, this returns the user converted from the server's answer and
     * throws via !! when there is none.
     */
    override fun validatePairingCode(id: Long, request: PairingCodeRequest): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("validating pairing code on remote server")
        return userApiService.validatePairingCode(id, request).executeAndParse<UserResponse>()?.let {
            UserConverter.fromResponse(it)
        }!!
    }

    override fun validatePurchase(id: Long, request: PurchaseRequest): User {
        Logger.tag(getSimpleClassName(this))
        Logger.d("validating subscription purchase from remote server")
        return userApiService.validatePurchase(id, request).executeAndParse<UserResponse>()?.let {
            UserConverter.fromResponse(it)
        }!!
    }

    override fun validateSubscriptionCode(request: SubscriptionCodeRequest): Boolean {
        Logger.tag(getSimpleClassName(this))
        Logger.d("validating subscription code on remote server")
        // Unlike the User methods, a null result gives false here rather than an exception. An
        // errors field that is null or an empty list gives true, and a list with any entry gives
        // false.
        val response = userApiService.validateSubscriptionCode(request)
            .executeAndParse<SubscriptionCodeResponse>()
        // a code is valid when the server answers and reports no errors
        return response != null && response.errors.isNullOrEmpty()
    }
}
