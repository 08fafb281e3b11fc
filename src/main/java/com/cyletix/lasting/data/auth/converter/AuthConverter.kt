/*
 * Turns an authentication response into a domain User. It maps the signed-in account and, from the
 * same payload, the partner account of the couple. The public fromResponse builds the user through
 * the private per-account mapper. It then sets the session token and partner, and raises premium
 * when the partner has it.
 */
package com.cyletix.lasting.data.auth.converter

import com.cyletix.lasting.data.auth.responses.AuthResponse
import com.cyletix.lasting.data.user.responses.AssessmentFields
import com.cyletix.lasting.data.user.responses.SubscriptionInfoAttributes
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.domain.model.User
import app.enums.RelationshipStatus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * A stateless object; it holds no fields, so calls do not depend on one another.
 */
object AuthConverter {

	/**
	 * Premium is shared across the couple. For example, if the user's own premium is false but the
	 * partner's is true, the returned user is marked premium.
	 */
	fun fromResponse(response: AuthResponse): User =
		fromResponse(response.user).also {
			// The token sits on the response wrapper, not the nested user, so only the top-level
			// user receives it; the partner User is not given a token here.
			it.token = response.token
			// The partner is the other account of the couple
			it.partner = when (response.user.isPrimaryUser) {
				// A primary user's partner comes from secondaryUser, and a secondary user's
				// partner comes from primaryUser; if that nested object is absent, partner stays
				// null.
				true -> response.user.secondaryUser?.let(::fromResponse)
				false -> response.user.primaryUser?.let(::fromResponse)
			}

			if (it.partner?.premium == true ) {
				it.premium = true
			} else {
				it.premium = it.premium
			}
		}

	/**
	 * Maps one nested account without token or partner. photoUrl wins over imageUrl, and missing
	 * partnerCodeUsed, hasFreeSubscription and notification flags become false. Subscription
	 * instants become wall-clock times in the device's current zone, so the same end date can read
	 * differently across zones. A missing status gives OTHER, and missing assessment fields or
	 * relationship status give SINGLE.
	 */
	private fun fromResponse(response: AuthResponse.AuthUser): User =
		User(
			email = response.email,
			firstName = response.firstName,
			gender = response.gender,
			id = response.id,
			lastName = response.lastName,
			profileImageURL = response.photoUrl ?: response.imageUrl,
			profileImageID = response.imageId,
			premium = response.premium,
			partnerCode = response.partnerCode,
			partnerCodeUsed = response.partnerCodeUsed ?: false,
			isPrimaryUser = response.isPrimaryUser,
			partnerName = response.partnerName,
			weddingDate = response.weddingDate,
			allowEmailFlags = response.allowEmailsFlags,
			receiptData = response.receiptData,
			hasFreeSubscription = response.hasFreeSubscription ?: false,
			organization = response.organization,
			cancelledAt = response.cancelledAt,
			createdAt = response.createdAt,
			allowPartnerNotifications = response.allowPartnerNotifications ?: false,
			allowDailyReflectionNotificationsAt = response.allowDailyReflectionNotificationsAt,
			allowSessionComparisonNotifications = response.allowSessionComparisonNotifications ?: false,
			allowPartnerMessageNotifications = response.allowPartnerMessageNotifications ?: false,
			startOverRequestedAt = response.startOverRequestedAt,
			devicePlatform = response.devicePlatform,
			sharingCode = response.sharingCode,
			stripeToken = response.stripeToken,
			stripeSubscription = response.stripeSubscription,
			stripeSubscriptionId = response.stripeSubscriptionId,

			subscriptionInfo = response.subscriptionInfo?.let { info: SubscriptionInfoAttributes ->
				SubscriptionInfo(
					platform = info.platform,
					status = info.status?.let(SubscriptionInfo.SubscriptionStatus.Companion::fromValue) ?: SubscriptionInfo.SubscriptionStatus.OTHER,
					subscriptionEndDate = info.subscriptionEndDate?.let { date -> date.toLocalDateTime(TimeZone.currentSystemDefault()) },
					nextBillingAmount = info.nextBillingAmount,
					billingFrequency = info.billingFrequency,
					nextBillingDate = info.nextBillingDate?.let { date -> date.toLocalDateTime(TimeZone.currentSystemDefault()) },
					trialEndDate = info.trialEndDate?.let { date -> date.toLocalDateTime(TimeZone.currentSystemDefault()) }
				)
			},
			thirdPartyAccount = response.thirdPartyAccount,
			unlimitedWorkshopsCode = response.unlimitedWorkshopsCode,
			isConnect = response.isConnect,
			isConnectPremium = response.isConnectPremium,
			relationshipStatus = response.assessmentFields?.let { fields: AssessmentFields -> fields.relationshipStatus }?.let(RelationshipStatus.Companion::fromValue) ?: RelationshipStatus.SINGLE
		)
}
