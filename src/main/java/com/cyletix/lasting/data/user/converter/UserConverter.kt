/*
 * Maps the API's user payload into the domain User. The single-record overload copies each
 * attribute and fills gaps: nullable flags become false, a missing id becomes 0, a missing
 * relationship status becomes SINGLE and a missing subscription status becomes OTHER. Subscription
 * timestamps are turned into local date-times in the device's current default time zone. The
 * response overload converts the main record, then attaches the first included record as the
 * partner.
 */
package com.cyletix.lasting.data.user.converter

import com.cyletix.lasting.data.user.responses.UserData
import com.cyletix.lasting.data.user.responses.UserResponse
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.domain.model.SubscriptionInfo.SubscriptionStatus
import com.garvovel.core.domain.model.User
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.enums.RelationshipStatus

object UserConverter {

    /**
     * Example: with photoUrl null and imageUrl set, profileImageURL takes imageUrl, and a null id
     * gives 0L, so an id of 0 means the payload carried none. Fields without a fallback, such as
     * isConnect and the date fields, pass through as given.
     */
    fun fromResponse(data: UserData): User = User(
        email = data.attributes.email,
        firstName = data.attributes.firstName,
        gender = data.attributes.gender,
        id = data.id ?: 0L,
        lastName = data.attributes.lastName,
        profileImageURL = data.attributes.photoUrl ?: data.attributes.imageUrl,
        profileImageID = data.attributes.imageId,
        premium = data.attributes.premium ?: false,
        partnerCode = data.attributes.partnerCode,
        partnerCodeUsed = data.attributes.partnerCodeUsed ?: false,
        isPrimaryUser = data.attributes.isPrimaryUser ?: false,
        partnerName = data.attributes.partnerName,
        weddingDate = data.attributes.weddingDate,
        allowEmailFlags = data.attributes.allowEmailsFlags,
        receiptData = data.attributes.receiptData,
        hasFreeSubscription = data.attributes.hasFreeSubscription ?: false,
        organization = data.attributes.organization,
        cancelledAt = data.attributes.cancelledAt,
        createdAt = data.attributes.createdAt,
        allowPartnerNotifications = data.attributes.allowPartnerNotifications ?: false,
        allowDailyReflectionNotificationsAt = data.attributes.allowDailyReflectionNotificationsAt,
        allowSessionComparisonNotifications = data.attributes.allowSessionComparisonNotifications
            ?: false,
        allowPartnerMessageNotifications = data.attributes.allowPartnerMessageNotifications
            ?: false,
        startOverRequestedAt = data.attributes.startOverRequestedAt,
        devicePlatform = data.attributes.devicePlatform,
        sharingCode = data.attributes.sharingCode,
        stripeToken = data.attributes.stripeToken,
        stripeSubscription = data.attributes.stripeSubscription,
        stripeSubscriptionId = data.attributes.stripeSubscriptionId,
        subscriptionInfo = data.attributes.subscriptionInfo?.let {
            // Built only when subscriptionInfo is present. Each of the three timestamps uses the
            // system default zone at call time, so one payload gives different local times on
            // devices in different zones, and a null timestamp stays null.
            SubscriptionInfo(
                platform = it.platform,
                status = it.status?.let { SubscriptionStatus.fromValue(it) }
                    ?: SubscriptionStatus.OTHER,
                subscriptionEndDate = it.subscriptionEndDate?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                nextBillingAmount = it.nextBillingAmount,
                billingFrequency = it.billingFrequency,
                nextBillingDate = it.nextBillingDate?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                trialEndDate = it.trialEndDate?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
            )
        },
        thirdPartyAccount = data.attributes.thirdPartyAccount,
        unlimitedWorkshopsCode = data.attributes.unlimitedWorkshopsCode,
        isConnect = data.attributes.isConnect,
        isConnectPremium = data.attributes.isConnectPremium,
        relationshipStatus = data.attributes.assessmentFields?.relationshipStatus
            ?.let { RelationshipStatus.fromValue(it) }
            ?: RelationshipStatus.SINGLE,
    )

    /**
     * The partner is set after construction, and the partner record itself gets no partner of its
     * own.
     */
    fun fromResponse(response: UserResponse): User {
        val user = fromResponse(response.data)
        // When included is null the partner stays null. Only the first included record is read,
        // and first() throws when the list is present but empty.
        user.partner = response.included?.let { fromResponse(it.first()) }
        return user
    }
}
