/*
 * Converts the core domain user into data.user.User by copying each field across by name.
 * Timestamps go through the two private toDate overloads. Relationship and subscription status are
 * rebuilt through fromValue on their raw value. The partner is converted by calling this same
 * function on it.
 */
package com.cyletix.lasting.data.user.converter

import com.cyletix.lasting.data.user.RelationshipStatus
import com.cyletix.lasting.data.user.SubscriptionInfo
import com.cyletix.lasting.data.user.User
import java.util.Date
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * The user of the older screens (data.user.User, java.util.Date) from the user that UserConverter
 * builds (com.garvovel.core.domain.model.User): the same fields, dates as Date.
 */
fun com.garvovel.core.domain.model.User.toDataUser(): User = User(
    token = token, email = email, firstName = firstName, gender = gender, id = id, lastName = lastName,
    profileImageURL = profileImageURL, profileImageID = profileImageID, premium = premium,
    partnerCode = partnerCode, partnerCodeUsed = partnerCodeUsed, isPrimaryUser = isPrimaryUser,
    partnerName = partnerName, weddingDate = weddingDate, allowEmailFlags = allowEmailFlags,
    receiptData = receiptData, hasFreeSubscription = hasFreeSubscription, organization = organization,
    cancelledAt = cancelledAt.toDate(), createdAt = createdAt.toDate(),
    allowPartnerNotifications = allowPartnerNotifications,
    allowDailyReflectionNotificationsAt = allowDailyReflectionNotificationsAt.toDate(),
    allowSessionComparisonNotifications = allowSessionComparisonNotifications,
    allowPartnerMessageNotifications = allowPartnerMessageNotifications,
    startOverRequestedAt = startOverRequestedAt.toDate(), devicePlatform = devicePlatform,
    sharingCode = sharingCode, stripeToken = stripeToken, stripeSubscription = stripeSubscription,
    stripeSubscriptionId = stripeSubscriptionId,
    subscriptionInfo = subscriptionInfo?.let {
        // Arguments are positional, so their order must follow the SubscriptionInfo constructor. A
        // null subscriptionInfo yields null.
        SubscriptionInfo(
            it.platform, SubscriptionInfo.SubscriptionStatus.fromValue(it.status.value),
            it.subscriptionEndDate.toDate(), it.nextBillingAmount, it.billingFrequency,
            it.nextBillingDate.toDate(), it.trialEndDate.toDate()
        )
    },
    thirdPartyAccount = thirdPartyAccount, unlimitedWorkshopsCode = unlimitedWorkshopsCode,
    isConnect = isConnect, isConnectPremium = isConnectPremium,
    relationshipStatus = relationshipStatus?.let { RelationshipStatus.fromValue(it.value) },
    partner = partner?.toDataUser(), shouldShowPartnerPairCell = shouldShowPartnerPairCell,
    userHasCompletedASession = userHasCompletedASession,
    numberOfCoachSessionsComplete = numberOfCoachSessionsComplete, currentSeriesID = currentSeriesID,
    isCurrentlyEngagedSelected = isCurrentlyEngagedSelected,
)

/**
 * Null stays null, and any precision finer than a millisecond is dropped.
 */
private fun Instant?.toDate(): Date? = this?.let { Date(it.toEpochMilliseconds()) }

/**
 * A LocalDateTime carries no zone, so it is read in the device's current default zone. For
 * example, 2021-03-05T10:00 on a device set to UTC-5 becomes 15:00 UTC, and the same value gives a
 * different Date on a device in another zone.
 */
private fun LocalDateTime?.toDate(): Date? = this?.toInstant(TimeZone.currentSystemDefault())?.toDate()
