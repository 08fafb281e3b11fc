/*
 * Declares the suspend operations for reading and changing a user account. Most return the
 * resulting User, while the data export, subscription code and password change calls return only a
 * Boolean.
 */
package app.user.repository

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
  suspend fun validatePairingCode(userId: Long, body: PairingCodeRequest): User

  /**
   * Unlike most update calls, this one takes no userId, so the implementation must identify the
   * user without one.
   */
  suspend fun unPairUser(): User

  suspend fun updatePartnerNotifications(userId: Long, body: UpdatePartnerNotificationRequest): User

  suspend fun updateOrganisationCode(userId: Long, body: UpdateOrganisationCodeRequest): User

  suspend fun updateUserDetails(userId: Long, body: UserDetailsRequest): User

  /**
   * The result is nullable; UserRepositoryImpl clears stored preferences only when it is non-null.
   */
  suspend fun deleteUser(): User?

  suspend fun updateDailyReflectionAt(userId: Long, body: UpdateDailyReflectionRequest): User

  suspend fun validatePurchase(userId: Long, body: PurchaseRequest): User

  suspend fun initiateUserDataExport(): Boolean

  suspend fun validateSubscriptionCode(request: SubscriptionCodeRequest): Boolean

  /**
   * fromCache decides whether a locally held user may answer the call before the remote source is
   * asked.
   */
  suspend fun fetchUserDetails(fromCache: Boolean): User

  suspend fun requestChangePassword(request: ChangePasswordRequest): Boolean
}
