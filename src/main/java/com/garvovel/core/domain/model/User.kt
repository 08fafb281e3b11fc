/*
 * Holds a serializable user account with its profile, partner, subscription and notification
 * settings, plus derived values the app reads. The partner is itself a User, so the
 * partner-related getters read through that nested object. Display-name getters swap in fixed
 * fallback text for missing names. Premium status combines three sources: the premium flag, a free
 * subscription, and subscription data checked by hasActiveStripeSubscriptions.
 */
package com.garvovel.core.domain.model

import app.enums.RelationshipStatus
import com.cyletix.lasting.data.common.BaseModel
import extensions.daysSince
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.serialization.Serializable

@Serializable
data class User(
    var token: String? = null,
    @Serializable var email: String?,
    @Serializable var firstName: String?,
    @Serializable val gender: String?,
    @Serializable override val id: Long,
    @Serializable var lastName: String?,
    @Serializable val profileImageURL: String?,
    @Serializable val profileImageID: Long?,
    @Serializable var premium: Boolean = false,
    @Serializable val partnerCode: String?,
    @Serializable val partnerCodeUsed: Boolean = false,
    @Serializable val isPrimaryUser: Boolean = false,
    @Serializable var partnerName: String?,
    @Serializable val weddingDate: Double?,
    @Serializable val allowEmailFlags: Boolean?,
    @Serializable val receiptData: String?,
    @Serializable val hasFreeSubscription: Boolean = false,
    @Serializable val organization: String?,
    @Serializable val cancelledAt: Instant?,
    @Serializable val createdAt: Instant?,
    @Serializable var allowPartnerNotifications: Boolean = false,
    @Serializable var allowDailyReflectionNotificationsAt: Instant?,
    @Serializable var allowSessionComparisonNotifications: Boolean = false,
    @Serializable var allowPartnerMessageNotifications: Boolean = false,
    @Serializable val startOverRequestedAt: Instant?,
    @Serializable val devicePlatform: String?,
    @Serializable val sharingCode: String?,
    @Serializable val stripeToken: String?,
    @Serializable val stripeSubscription: String?,
    @Serializable val stripeSubscriptionId: String?,
    @Serializable val subscriptionInfo: SubscriptionInfo?,
    @Serializable val thirdPartyAccount: String?,
    @Serializable val unlimitedWorkshopsCode: String?,
    @Serializable val isConnect: Boolean?,
    @Serializable val isConnectPremium: Boolean?,
    @Serializable val relationshipStatus: RelationshipStatus?,
    var partner: User? = null,

    /**
     * Whether the Partner Pair Cell should be shown.
     */
    var shouldShowPartnerPairCell: Boolean = true,

    /**
     * Whether the user has completed a session.
     */
    var userHasCompletedASession: Boolean = false,

    /**
     * The number of sessions the user has completed with a coach.
     */
    var numberOfCoachSessionsComplete: Int = 0,

    /**
     * The current series the user started with the coach.
     */
    var currentSeriesID: Int? = null,

    /**
     * Whether the user has already selected that they are currently engaged.
     */
    var isCurrentlyEngagedSelected: Boolean = false
) : BaseModel() {

    // Evaluated once at construction and stored, so it does not change when partner or
    // relationshipStatus change later. The expression reduces to hasPartner() || isPaired.
    var hasOrCanHavePartner: Boolean = hasPartner() && !isPaired || isPaired

    companion object {}

    // Whole days since createdAt, measured in UTC and truncated to Int. A null createdAt gives 0.
    val accountAgeByDays: Int get() {
        return createdAt?.daysSince(TimeZone.UTC)?.toInt() ?: 0
    }

    // A null or blank partnerName both yield "Partner". For example, "  " gives "Partner", while
    // "Sam" gives "Sam".
    fun getPartnerDisplayName(): String {
        return this.partnerName?.let {
            if (it.isBlank()) {
                "Partner"
            } else {
                it
            }
        } ?: "Partner"
    }

    // Empty when there is no partner or the partner has no email.
    val partnerEmail: String get() {
        return this.partner?.email as? String ?: ""
    }

    // Uses the same fallback rule as getPartnerDisplayName, with "You" for a null or blank
    // firstName.
    val userDisplayName: String get() {
        return this.firstName?.let {
            if (it.isBlank()) {
                "You"
            } else {
                it
            }
        } ?: "You"
    }

    // "Ann" and "Lee" give "Ann Lee", and "Ann" with a blank lastName gives "Ann". A blank
    // firstName gives "" even when lastName is set, so the result is never null.
    fun getUserFullName(): String? {
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            firstName + " " + lastName
        } else if (!firstName.isNullOrBlank()) {
            firstName
        } else {
            return ""
        }
    }

    // A non-null partnerName wins even if it is blank. Otherwise it falls back to the partner's
    // firstName, then to "".
    val userPartnerName: String? get() {
        return partnerName ?: (partner?.firstName ?: "")
    }

    // Non-premium users may view coach sessions only while fewer than five are complete: 4
    // completed gives true, 5 gives false.
    val isAllowedToViewCoachSession get() = isPremium || numberOfCoachSessionsComplete < 5

    val isLoggedIn: Boolean get() {
        return !token.isNullOrBlank()
    }

    val isPaired get() = partner != null

    val isPremium get() =
        premium || hasFreeSubscription || hasActiveStripeSubscriptions()

    // When subscriptionInfo exists, it alone decides: a PREMIUM status on any platform counts, and
    // IN_TRIAL counts only on platform "web", in any letter case. Without it, a non-blank
    // stripeSubscriptionId counts as active.
    fun hasActiveStripeSubscriptions(): Boolean {
        subscriptionInfo?.let {
            return (it.platform.equals("web", ignoreCase = true)
                    && it.status == SubscriptionInfo.SubscriptionStatus.IN_TRIAL)
                    || (it.status == SubscriptionInfo.SubscriptionStatus.PREMIUM)
        } ?: return !stripeSubscriptionId.isNullOrBlank()
    }

    fun hasNames(): Boolean {
        return (!firstName.isNullOrBlank() && !partnerName.isNullOrBlank())
    }

    fun hasPartner(): Boolean {
        return relationshipStatus == RelationshipStatus.PARTNERED
    }

    // True if either this user or the partner has a non-blank unlimitedWorkshopsCode.
    fun hasUnlimtedWorkshops(): Boolean {
        return (!unlimitedWorkshopsCode.isNullOrBlank() || !partner?.unlimitedWorkshopsCode.isNullOrBlank())
    }

    // True only before the first coach session is completed.
    fun shouldShowCoachIntro(): Boolean {
        return numberOfCoachSessionsComplete == 0
    }
}
