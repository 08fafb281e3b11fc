/*
 * Declares the suspend calls for reading and changing the current user's account. Most calls
 * return the resulting User, while the export, password change and subscription code calls return
 * only a Boolean.
 */
package app.remote.user

import app.user.requests.PairingCodeRequest
import app.user.requests.PurchaseRequest
import app.user.requests.SubscriptionCodeRequest
import app.user.requests.UpdateDailyReflectionRequest
import app.user.requests.UpdateOrganisationCodeRequest
import app.user.requests.UpdatePartnerNotificationRequest
import app.user.requests.UserDetailsRequest

import auth.requests.ChangePasswordRequest

import com.garvovel.core.domain.model.User

interface UserRepository2 {
    suspend fun fetchUserDetails(): User
    suspend fun unPairUser(): User
    suspend fun deleteUser(): User
    /**
     * Calls from here through updatePartnerNotifications take the user's id alongside a request
     * body, while the others take no id.
     */
    suspend fun validatePairingCode(userId: Long, request: PairingCodeRequest): User
    suspend fun updateOrganisationCode(userId: Long, request: UpdateOrganisationCodeRequest): User
    suspend fun validatePurchase(userId: Long, request: PurchaseRequest): User
    suspend fun updateDailyReflectionAt(userId: Long, request: UpdateDailyReflectionRequest): User
    suspend fun updateUserDetails(userId: Long, request: UserDetailsRequest): User
    suspend fun updatePartnerNotifications(userId: Long, request: UpdatePartnerNotificationRequest): User
    suspend fun initiateUserDataExport(): Boolean
    suspend fun requestChangePassword(request: ChangePasswordRequest): Boolean
    suspend fun validateSubscriptionCode(request: SubscriptionCodeRequest): Boolean
}
