package app.remote.user

import app.user.requests.PairingCodeRequest2
import app.user.requests.PurchaseRequest2
import app.user.requests.SubscriptionCodeRequest2
import app.user.requests.UpdateDailyReflectionRequest2
import app.user.requests.UpdateOrganisationCodeRequest2
import app.user.requests.UpdatePartnerNotificationRequest2
import app.user.requests.UserDetailsRequest

import auth.requests.ChangePasswordRequest2

import com.garvovel.core.domain.model.User

/**
 * User account operations. Each returns the user after the call, or a Boolean for status checks.
 */
interface UserRepository2 {
    suspend fun fetchUser(): User
    suspend fun getCurrentUser(): User
    suspend fun logout(): User
    /**
     * The update calls take the target user's id together with a request body specific to each
     * call.
     */
    suspend fun updateProfile(userId: Long, request: PairingCodeRequest2): User
    suspend fun updateAvatar(userId: Long, request: UpdateOrganisationCodeRequest2): User
    suspend fun updatePassword(userId: Long, request: PurchaseRequest2): User
    suspend fun changeEmail(userId: Long, request: UpdateDailyReflectionRequest2): User
    suspend fun updateNotifications(userId: Long, request: UserDetailsRequest): User
    suspend fun updateSettings(userId: Long, request: UpdatePartnerNotificationRequest2): User
    /**
     * These checks take no user id and return only true or false, not a user.
     */
    suspend fun isVerified(): Boolean
    suspend fun isSubscribed(request: ChangePasswordRequest2): Boolean
    suspend fun checkEligibility(request: SubscriptionCodeRequest2): Boolean
}
