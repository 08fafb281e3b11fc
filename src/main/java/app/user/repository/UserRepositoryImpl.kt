/*
 * Coordinates a remote user source with a local UserCache and preference storage. Each account
 * change is sent remotely first and then mirrored into the cache, either as the whole returned
 * User or as only the fields that call changes. Request bodies are filled from preferences before
 * sending. Export, subscription code and password calls only forward to the remote source and
 * touch no local state.
 */
package app.user.repository

import app.logging.LogLevel
import app.logging.Logger
import app.logging.logInfo
import app.logging.logTag
import app.prefs2.PreferenceKeys
import app.remote.user.UserRepository2 as UserRemoteDataSource
import app.user.requests.PairingCodeRequest
import app.user.requests.PurchaseRequest
import app.user.requests.SubscriptionCodeRequest
import app.user.requests.UpdateDailyReflectionRequest
import app.user.requests.UpdateOrganisationCodeRequest
import app.user.requests.UpdatePartnerNotificationRequest
import app.user.requests.UserDetailsRequest
import auth.requests.ChangePasswordRequest
import cache.user.UserCache
import com.garvovel.core.domain.model.User

/**
 * All three collaborators are injected and the class keeps no state of its own, so concurrent
 * calls share only the cache and preferences.
 */
class UserRepositoryImpl(
    private val preferenceStorage: PreferenceKeys,
    private val localDataSource: UserCache,
    private val remoteDataSource: UserRemoteDataSource
) : UserRepository2 {

    /**
     * The caller's request body is modified in place before sending. The cache is written only
     * after the remote call returns, so an exception thrown by it leaves the cached user
     * unchanged; the later methods follow the same order.
     */
    override suspend fun validatePairingCode(userId: Long, body: PairingCodeRequest): User {
        // Pass extra meta tags.
        body.user.appsFlyerDeviceId = preferenceStorage.email
        body.user.appsFlyerAdvertisingId = preferenceStorage.region

        // Make the request
        val response = remoteDataSource.validatePairingCode(userId, body)

        // Save locally
        localDataSource.updateUser(response)

        return response
    }

    /**
     * The whole reply replaces the cached user through updateUser, as in pairing, organisation
     * code and purchase validation.
     */
    override suspend fun unPairUser(): User {
        // Make the request
        val response = remoteDataSource.unPairUser()

        // Save locally
        localDataSource.updateUser(response)

        return response
    }

    /**
     * Only the three notification flags from the reply are cached; the other fields of the
     * returned User are not written locally.
     */
    override suspend fun updatePartnerNotifications(
        userId: Long,
        body: UpdatePartnerNotificationRequest
    ): User {
        // Pass extra meta tags.
        body.user.appsFlyerDeviceId = preferenceStorage.email
        body.user.appsFlyerAdvertisingId = preferenceStorage.region

        // Make the request
        val response = remoteDataSource.updatePartnerNotifications(userId, body)

        // Save locally
        localDataSource.updateUserNotifications(
            response.allowPartnerNotifications,
            response.allowSessionComparisonNotifications,
            response.allowPartnerMessageNotifications
        )

        return response
    }

    override suspend fun updateOrganisationCode(
        userId: Long,
        body: UpdateOrganisationCodeRequest
    ): User {
        // Pass extra meta tags.
        body.user.appsFlyerDeviceId = preferenceStorage.email
        body.user.appsFlyerAdvertisingId = preferenceStorage.region

        // Make the request
        val response = remoteDataSource.updateOrganisationCode(userId, body)

        // Save locally
        localDataSource.updateUser(response)

        return response
    }

    /**
     * The cache is updated from the request rather than from the reply, one field group at a time,
     * skipping null or blank values. For example, firstName "Ann" with a null lastName still calls
     * updateUserNames, passing null as lastName.
     */
    override suspend fun updateUserDetails(userId: Long, body: UserDetailsRequest): User {
        // Pass extra meta tags.
        body.body.appsFlyerDeviceId = preferenceStorage.email
        body.body.appsFlyerAdvertisingId = preferenceStorage.region

        // Make the request
        val response = remoteDataSource.updateUserDetails(userId, body)

        // Save locally
        // Each field present in the request is cached independently, so names, email and partner
        // name can all be updated by one request.
        if (!body.body.firstName.isNullOrBlank() || !body.body.lastName.isNullOrBlank()) localDataSource.updateUserNames(
            firstName = body.body.firstName,
            lastName = body.body.lastName
        )

        // An empty or blank email leaves the cached email unchanged.
        if (!body.body.email.isNullOrBlank()) localDataSource.updateUserEmail(email = body.body.email)
        if (!body.body.partnerName.isNullOrBlank()) localDataSource.updateUserPartnerName(
            partnerName = body.body.partnerName
        )

        // Returns the cached user so that the field updates just applied are reflected. The remote
        // response is used only when the cache holds no user.
        return localDataSource.getUser() ?: response
    }

    /**
     * Preferences are cleared only on a non-null reply; a null reply is returned with the
     * preferences kept.
     */
    override suspend fun deleteUser(): User? {
        // Make the request
        val response = remoteDataSource.deleteUser()

        // Clear local data.
        if (response != null) preferenceStorage.clearAll()

        return response
    }

    /**
     * Only the reflection time from the reply is cached.
     */
    override suspend fun updateDailyReflectionAt(
        userId: Long,
        body: UpdateDailyReflectionRequest
    ): User {
        // Pass extra meta tags.
        body.user.appsFlyerDeviceId = preferenceStorage.email
        body.user.appsFlyerAdvertisingId = preferenceStorage.region

        // Make the request
        val response = remoteDataSource.updateDailyReflectionAt(userId, body)

        // Save locally
        localDataSource.updateDailyReflection(response.allowDailyReflectionNotificationsAt)

        return response
    }

    override suspend fun validatePurchase(userId: Long, body: PurchaseRequest): User {
        // Pass extra meta tags.
        body.user.appsFlyerDeviceId = preferenceStorage.email
        body.user.appsFlyerAdvertisingId = preferenceStorage.region

        // Make the request
        val response = remoteDataSource.validatePurchase(userId, body)

        // Save locally
        localDataSource.updateUser(response)

        return response
    }

    /**
     * Forwards the call directly, and nothing local changes whatever Boolean comes back.
     */
    override suspend fun initiateUserDataExport(): Boolean {
        return remoteDataSource.initiateUserDataExport()
    }

    override suspend fun validateSubscriptionCode(request: SubscriptionCodeRequest): Boolean {
        return remoteDataSource.validateSubscriptionCode(request)
    }

    /**
     * With fromCache true, a cached user is returned without any network call, and the remote
     * source is used only when the cache is empty. With fromCache false, the remote call always
     * runs. Both remote paths store the result with setUser rather than updateUser, which seeds or
     * overwrites the cached user.
     */
    override suspend fun fetchUserDetails(fromCache: Boolean): User {
        return if (fromCache) {
            logInfo("Fetching user: From cache", logTag(this))
            localDataSource.getUser() ?: run {
                logInfo("Fetching user (fallback): From remote", logTag(this))
                val user = remoteDataSource.fetchUserDetails()
                localDataSource.setUser(user)
                user
            }
        } else {
            Logger.log(LogLevel.INFO, logTag(this), null, "Fetching user: From remote")
            val user = remoteDataSource.fetchUserDetails()
            localDataSource.setUser(user)
            user
        }
    }

    override suspend fun requestChangePassword(request: ChangePasswordRequest): Boolean {
        return remoteDataSource.requestChangePassword(request)
    }
}
