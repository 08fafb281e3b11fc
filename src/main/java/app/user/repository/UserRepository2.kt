package app.user.repository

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
 * Each update call takes the user id and returns the resulting user. unPairUser and deleteUser act
 * without an explicit id.
 */
interface UserRepository2 {
  suspend fun validatePairingCode(userId: Long, body: PairingCodeRequest2): User

  suspend fun unPairUser(): User

  suspend fun updatePartnerNotifications(userId: Long, body: UpdatePartnerNotificationRequest2): User

  suspend fun updateOrganisationCode(userId: Long, body: UpdateOrganisationCodeRequest2): User

  suspend fun updateUserDetails(userId: Long, body: UserDetailsRequest): User

  /**
   * A null result means deletion returned no user, and local preferences are then left as they
   * are.
   */
  suspend fun deleteUser(): User?

  suspend fun updateDailyReflectionAt(userId: Long, body: UpdateDailyReflectionRequest2): User

  suspend fun validatePurchase(userId: Long, body: PurchaseRequest2): User

  suspend fun getUserState(): UserStateType?

  suspend fun saveUserState(code: SubscriptionCodeRequest2?)

  /**
   * fromCache chooses between the local copy and a remote fetch.
   */
  suspend fun fetchUserDetails(fromCache: Boolean): User?

  suspend fun saveUserPreferences(request: ChangePasswordRequest2?)
}
