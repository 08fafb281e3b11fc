/*
 * Holds a serializable profile for a user and derives app-facing answers from its raw fields:
 * premium access, coach-session gating, partner state, display names and elapsed days. Premium
 * status merges the stored flag, a free subscription and the subscription info or Stripe id, and
 * coach access builds on it. Partner checks read both relationshipStatus and the nested partner,
 * itself a User. weddingDate holds seconds, multiplied by 1000 before becoming a Date.
 */
package com.cyletix.lasting.data.user

import com.cyletix.lasting.data.extensions.timeDifference
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit

data class User(
    var token: String? = null,
    var email: String?,
    var firstName: String?,
    var gender: String?,
    var id: Long,
    var lastName: String?,
    var profileImageURL: String?,
    var profileImageID: Long?,
    var premium: Boolean = false,
    var partnerCode: String?,
    var partnerCodeUsed: Boolean = false,
    var isPrimaryUser: Boolean = false,
    var partnerName: String?,
    var weddingDate: Double?,

    var allowEmailFlags: Boolean?,
    var receiptData: String?,
    var hasFreeSubscription: Boolean = false,

    var organization: String?,
    var cancelledAt: Date?,
    var createdAt: Date?,

    var allowPartnerNotifications: Boolean = false,
    var allowDailyReflectionNotificationsAt: Date?,

    var allowSessionComparisonNotifications: Boolean = false,
    var allowPartnerMessageNotifications: Boolean = false,
    var startOverRequestedAt: Date?,
    var devicePlatform: String?,
    var sharingCode: String?,

    var stripeToken: String?,
    var stripeSubscription: String?,
    var stripeSubscriptionId: String?,

    var subscriptionInfo: SubscriptionInfo?,

    var thirdPartyAccount: String?,

    var unlimitedWorkshopsCode: String?,

    var isConnect: Boolean?,
    var isConnectPremium: Boolean?,

    var relationshipStatus: RelationshipStatus?,

    var partner: User? = null,
    var shouldShowPartnerPairCell: Boolean = true,

    var userHasCompletedASession: Boolean = false,
    var numberOfCoachSessionsComplete: Int = 0,
    var currentSeriesID: Int? = null,
    var isCurrentlyEngagedSelected: Boolean = false,
) : Serializable{


    // Premium users always pass, while others may view sessions only until five are complete. For
    // example, 4 complete gives true and 5 gives false.
    fun isAllowedToViewCoachSession(): Boolean {
        return this.isPremium || this.numberOfCoachSessionsComplete < 5
    }

    fun shouldShowCoachIntro(): Boolean {
        return numberOfCoachSessionsComplete == 0
    }

    val daysMarried: String
        get() {
            var number = "many"

            val weddingDate = this.weddingDate ?: return number// If the date is not set yet, return a "many" as a default value

            if (weddingDate == 0.0) {
                return number
            } // Make the milliseconds from seconds to tell it to JAVA format!

            val dateFromServer = Date(weddingDate.toLong() * 1000) // Create a date object according to it
            val todaysDate = Date()
            val diffInMillies = todaysDate.time - dateFromServer.time

            // The conversion truncates, so 36 hours since the wedding counts as 1 day.
            val days = TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS)

            // Positive counts get digit grouping, so 1234 becomes "1,234", and the same day shows
            // "1". A future date gives a negative count and keeps "many".
            if (days > 0) {
                number = DecimalFormat("#,###,###").format(days)
            } else if (days == 0L) {
                number = "1"
            }

            return number
        }

    fun hasPartner(): Boolean {
        return relationshipStatus == RelationshipStatus.PARTNERED
    }

    // Any one of the three sources is enough to grant premium.
    val isPremium: Boolean
        get() {
            return premium || hasFreeSubscription || this.hasActiveStripeSubscriptions()
        }

    fun isPaired(): Boolean {
        return partner != null
    }
    // True when either this user or the attached partner has a non-blank unlimited workshops code.
    fun hasUnlimtedWorkshops(): Boolean {
       return !(unlimitedWorkshopsCode.isNullOrBlank() && (partner == null || partner!!.unlimitedWorkshopsCode.isNullOrBlank()))
    }

    // Unlike daysMarried, a stored 0.0 is not treated as unset here and yields the epoch date
    // instead of null.
    val weddingDateTime: Date?
        get() {
            if (this.weddingDate != null) {
                return Date(this.weddingDate!!.toLong() * 1000)
            }

            return null
        }

    fun hasNames(): Boolean {
        return (this.firstName != null && !this.firstName!!.isBlank()) && (this.partnerName != null && !this.partnerName!!.isBlank())
    }

    // When subscriptionInfo exists it decides alone: PREMIUM status, or IN_TRIAL on the web
    // platform, counts as active. Without it, any non-blank stripeSubscriptionId counts as active.
    fun hasActiveStripeSubscriptions(): Boolean {
        if (this.subscriptionInfo != null) {
            return (this.subscriptionInfo!!.platform.equals("web", ignoreCase = true)
                    && this.subscriptionInfo!!.status == SubscriptionInfo.SubscriptionStatus.IN_TRIAL)
                    || this.subscriptionInfo!!.status == SubscriptionInfo.SubscriptionStatus.PREMIUM
        } else if (this.stripeSubscriptionId == null || this.stripeSubscriptionId!!.isBlank()) {
            return false
        } else {
            return true
        }
    }

    val accountAgeByDays: Int
        get() = if (this.createdAt != null) {
            this.createdAt!!.timeDifference(TimeUnit.DAYS).toInt()
        } else {
            0
        }

    // This is computed once at construction and reduces to partnered or paired. Later changes to
    // partner or relationshipStatus do not update it.
    var hasOrCanHavePartner: Boolean = hasPartner() && !isPaired() || isPaired()

    val userDisplayName: String
        get() = if (!firstName.isNullOrBlank()) firstName!! else "You"

    val partnerDisplayName: String
        get() = if (!partnerName.isNullOrBlank()) partnerName!! else "Partner"

    val partnerEmail: String
        get() = if (partner != null) partner!!.email ?: "" else ""

    val userFullName: String
        get() {
            val fName = firstName
            val lName = lastName

            // A last name without a first name yields an empty string, not the last name.
            if (!fName.isNullOrBlank() && !lName.isNullOrBlank()) {
                return "$fName $lName"
            } else if (!fName.isNullOrBlank()) {
                return fName
            } else {
                return ""
            }
        }

    // A stored partnerName wins even when blank. Otherwise the partner's firstName is used,
    // falling back to an empty string.
    fun getUserPartnerName(): String =  if (partnerName != null) partnerName!! else partner?.firstName ?: ""
    fun setUserPartnerName(value:String) {partnerName = value}

}
