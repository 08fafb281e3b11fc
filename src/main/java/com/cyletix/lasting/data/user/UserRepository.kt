/*
 * Declares the server-side user operations. Every method returns a User except
 * initiateUserDataExport (no result) and validateSubscriptionCode (a Boolean); deleteUser and
 * updateUserDetails may return null. Six of the eleven take the user's id alongside a body from
 * the requests package.
 */
package com.cyletix.lasting.data.user

import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.cyletix.lasting.data.user.requests.PurchaseRequest
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user.requests.UpdateOrganisationCodeRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.garvovel.core.domain.model.User

interface UserRepository {
    fun validatePairingCode(userId: Long, request: PairingCodeRequest): User
    fun unPairUser(): User
    /**
     * Unlike unPairUser and fetchUserProfile, this result is nullable, so callers must handle
     * getting no user back.
     */
    fun deleteUser(): User?
    fun fetchUserProfile(): User
    fun validatePurchase(userId: Long, request: PurchaseRequest): User
    fun initiateUserDataExport()
    fun updateDailyReflectionAt(userId: Long, request: UpdateDailyReflectionRequest): User
    fun updateUserDetails(userId: Long, request: UpdateUserDetailsRequest): User?
    fun updatePartnerNotifications(userId: Long, request: UpdatePartnerNotificationRequest): User
    /**
     * Takes no user id and yields only a Boolean, so no updated user comes back from checking a
     * code.
     */
    fun validateSubscriptionCode(request: SubscriptionCodeRequest): Boolean
    fun updateOrganisationCode(userId: Long, request: UpdateOrganisationCodeRequest): User
}
