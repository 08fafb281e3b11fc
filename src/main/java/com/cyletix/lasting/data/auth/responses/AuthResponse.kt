package com.cyletix.lasting.data.auth.responses

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.user.responses.AssessmentFields
import com.cyletix.lasting.data.user.responses.SubscriptionInfoAttributes
import kotlinx.datetime.Instant
import xk.b_2

/**
 * token and user are required. Equality covers only these two constructor properties, not anything
 * inherited from BaseResponse.
 */
data class AuthResponse(
    @b_2("jwt") val token: String,
    val user: AuthUser
) : BaseResponse() {
    /**
     * Each user can nest another AuthUser as primaryUser or secondaryUser, so the type is
     * recursive; those nested users default to null. The vars stay mutable after construction, and
     * because data class equals and hashCode include them, changing one alters the hash of a
     * stored instance. id, createdAt, weddingDate and assessmentFields have no default and must
     * always be passed, even when null. The Boolean? flags default to false but still accept an
     * explicit null.
     */
    data class AuthUser(
        val email: String? = null,
        @b_2("first_name") val firstName: String? = null,
        val gender: String? = null,
        val id: Long,
        @b_2("last_name") val lastName: String? = null,
        val location: String? = null,
        @b_2("photo_url") val photoUrl: String? = null,
        @b_2("image_url") val imageUrl: String? = null,
        @b_2("image_id") val imageId: Long? = null,
        val premium: Boolean = false,
        @b_2("partner_code") val partnerCode: String? = null,
        @b_2("partner_code_used") val partnerCodeUsed: Boolean? = false,
        @b_2("is_primary_user") val isPrimaryUser: Boolean = false,
        @b_2("significant_other") val partnerName: String? = null,
        @b_2("wedding_date") val weddingDate: Double?,
        @b_2("allow_emails_flg") val allowEmailsFlags: Boolean? = false,
        @b_2("receipt_data") val receiptData: String? = null,
        @b_2("has_free_subscription") val hasFreeSubscription: Boolean? = false,
        val organization: String? = null,
        @b_2("canceled_at") val cancelledAt: Instant? = null,
        @b_2("created_at") val createdAt: Instant,
        @b_2("allow_partner_notifications") val allowPartnerNotifications: Boolean? = false,
        @b_2("allow_daily_reflection_notifications_at") val allowDailyReflectionNotificationsAt: Instant? = null,
        @b_2("allow_session_comparison_notifications") val allowSessionComparisonNotifications: Boolean? = false,
        @b_2("allow_partner_message_notifications") val allowPartnerMessageNotifications: Boolean? = false,
        @b_2("stripe_token") val stripeToken: String? = null,
        @b_2("device_platform") val devicePlatform: String? = null,
        @b_2("start_over_requested_at") var startOverRequestedAt: Instant? = null,
        @b_2("sharing_code") val sharingCode: String? = null,
        @b_2("stripe_subscription") var stripeSubscription: String? = null,
        @b_2("stripe_subscription_id") var stripeSubscriptionId: String? = null,
        @b_2("subscription_info") var subscriptionInfo: SubscriptionInfoAttributes? = null,
        @b_2("third_party_account") var thirdPartyAccount: String? = null,
        @b_2("unlimited_workshop_code") var unlimitedWorkshopsCode: String? = null,
        @b_2("is_connect") var isConnect: Boolean? = false,
        @b_2("is_connect_premium") var isConnectPremium: Boolean? = false,
        @b_2("assessment_fields") var assessmentFields: AssessmentFields?,
        @b_2("primary_user") val primaryUser: AuthUser? = null,
        @b_2("secondary_user") val secondaryUser: AuthUser? = null
    )
}
