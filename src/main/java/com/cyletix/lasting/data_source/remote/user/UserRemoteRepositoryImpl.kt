/*
 * Carries out user account operations against the remote server. Each method logs an info line
 * under TAG(), runs the matching UserApiService call through fetch, and converts any returned
 * UserResponse to a User with UserConverter. The methods share no state beyond the injected
 * service, so they can be called in any order. Methods that take a userId put it into the
 * users/{id} path, while profile, unpair and delete send no id at all.
 */
package com.cyletix.lasting.data_source.remote.user

import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.cyletix.lasting.data.user.requests.PremiumPurchaseRequest
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerDetailsRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.extensions.fetch
import timber.log.Timber

class UserRemoteRepositoryImpl(private val userApiService: UserApiService) : UserRepository {

    override fun validatePairingCode(userId: Long, request: PairingCodeRequest): User? {
        Timber.tag(TAG()).i("validating pairing code [${request.user.partnerCode}] on remote server")
        return userApiService.validatePairingCode(userId, request).fetch()
            .run(UserConverter::fromResponse)
    }

    /**
     * Reports success as the absence of errors: true when the response's errors list is null or
     * empty, and also true when fetch yields no response, since this?.errors is then null.
     */
    override fun validateOrganisationCode(request: SubscriptionCodeRequest): Boolean {
        Timber.tag(TAG()).i("validating subscription code [${request.code}] on remote server")

        return userApiService.validateOrganisationCode(request).fetch()
            .run { this?.errors.isNullOrEmpty() }
    }

    override fun initiateUserDataExport() {
        Timber.tag(TAG()).i("initiating user data export on remote server")
        // The Void response carries no body, so the fetch result is dropped and the method only
        // triggers the export.
        userApiService.generateExport().fetch()
    }

    override fun deleteUser(): User? {
        Timber.tag(TAG()).i("deleting user from remote server")
        // Goes through the suspend endpoint with a PUT; the user the server sends back is
        // converted like any other.
        return userApiService.deleteUser().fetch()
            .run(UserConverter::fromResponse)
    }

    override fun validatePurchase(userId: Long, request: PremiumPurchaseRequest): User? {
        // The receipt is a purchase credential and is kept out of the log
        Timber.tag(TAG()).i("validating subscription purchase from remote server")
        return userApiService.updatePremiumStatus(userId, request).fetch()
            .run(UserConverter::fromResponse)
    }

    override fun fetchUserProfile(): User? {
        Timber.tag(TAG()).i("fetching user profile from remote server")
        return userApiService.getUserProfile().fetch()
            .run(UserConverter::fromResponse)
    }

    override fun updatePartnerNotifications(userId: Long, request: UpdatePartnerNotificationRequest): User? {
        Timber.tag(TAG()).i("updating user partner notifications on remote server")
        return userApiService.updatePartnerNotifications(userId, request).fetch()
            .run(UserConverter::fromResponse)
    }

    override fun updatePartnerDetails(userId: Long, request: UpdatePartnerDetailsRequest): User? {
        Timber.tag(TAG()).i("updating user partner details on remote server")
        return userApiService.updatePartnerDetails(userId, request).fetch()
            .run(UserConverter::fromResponse)
    }

    override fun updateDailyReflectionAt(userId: Long, request: UpdateDailyReflectionRequest): User? {
        Timber.tag(TAG()).i("updating user daily reflection reminder on remote server")
        return userApiService.updateDailyReflectionAt(userId, request).fetch()
            .run(UserConverter::fromResponse)
    }

    /**
     * Despite its name, sends the code through updateOrganisationCode, a PUT on the user.
     * validateOrganisationCode instead POSTs to the validation endpoint and returns only a
     * Boolean.
     */
    override fun validateSubscriptionCode(userId: Long, request: SubscriptionCodeRequest): User? {
        Timber.tag(TAG()).i("updating user organisation code on remote server")
        return userApiService.updateOrganisationCode(userId, request).fetch()
            .run(UserConverter::fromResponse)
    }

    override fun unPairUser(): User? {
        Timber.tag(TAG()).i("un-pairing user on remote server")
        return userApiService.unPairUser().fetch()
            .run(UserConverter::fromResponse)
    }

}
