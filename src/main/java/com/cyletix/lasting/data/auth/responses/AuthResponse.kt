/*
 * Models the JSON body of an authentication response: a JWT plus the signed-in user's profile,
 * subscription, notification and partner data. Gson maps the snake_case JSON keys onto these
 * properties through SerializedName, and unannotated properties use their own names as keys. The
 * user type nests itself through its primary and secondary user fields, so one response can carry
 * linked accounts.
 */
package com.cyletix.lasting.data.auth.responses

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.user.responses.AssessmentFields
import com.cyletix.lasting.data.user.responses.SubscriptionInfoAttributes
import kotlinx.datetime.Instant
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "jwt" is read into token, while user holds the account object; any shared fields
 * come from BaseResponse.
 */
data class AuthResponse(
    @SerializedName("jwt") val token: String,
    val user: AuthUser
) : BaseResponse() {
    /**
     * The defaults written here apply only when Kotlin code calls this constructor. Gson does not
     * run it while deserializing, because several parameters have no default, so a missing key
     * leaves null, false or zero, even in non-null types such as id or createdAt. The var
     * properties can be changed after parsing. primaryUser and secondaryUser reuse this type, so
     * nesting depth is limited only by the JSON.
     */
    data class AuthUser(
        val email: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        val gender: String? = null,
        val id: Long,
        @SerializedName("last_name") val lastName: String? = null,
        val location: String? = null,
        @SerializedName("photo_url") val photoUrl: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("image_id") val imageId: Long? = null,
        val premium: Boolean = false,
        @SerializedName("partner_code") val partnerCode: String? = null,
        @SerializedName("partner_code_used") val partnerCodeUsed: Boolean? = false,
        @SerializedName("is_primary_user") val isPrimaryUser: Boolean = false,
        @SerializedName("significant_other") val partnerName: String? = null,
        @SerializedName("wedding_date") val weddingDate: Double?,
        @SerializedName("allow_emails_flg") val allowEmailsFlags: Boolean? = false,
        @SerializedName("receipt_data") val receiptData: String? = null,
        @SerializedName("has_free_subscription") val hasFreeSubscription: Boolean? = false,
        val organization: String? = null,
        @SerializedName("canceled_at") val cancelledAt: Instant? = null,
        @SerializedName("created_at") val createdAt: Instant,
        @SerializedName("allow_partner_notifications") val allowPartnerNotifications: Boolean? = false,
        @SerializedName("allow_daily_reflection_notifications_at") val allowDailyReflectionNotificationsAt: Instant? = null,
        @SerializedName("allow_session_comparison_notifications") val allowSessionComparisonNotifications: Boolean? = false,
        @SerializedName("allow_partner_message_notifications") val allowPartnerMessageNotifications: Boolean? = false,
        @SerializedName("stripe_token") val stripeToken: String? = null,
        @SerializedName("device_platform") val devicePlatform: String? = null,
        @SerializedName("start_over_requested_at") var startOverRequestedAt: Instant? = null,
        @SerializedName("sharing_code") val sharingCode: String? = null,
        @SerializedName("stripe_subscription") var stripeSubscription: String? = null,
        @SerializedName("stripe_subscription_id") var stripeSubscriptionId: String? = null,
        @SerializedName("subscription_info") var subscriptionInfo: SubscriptionInfoAttributes? = null,
        @SerializedName("third_party_account") var thirdPartyAccount: String? = null,
        @SerializedName("unlimited_workshop_code") var unlimitedWorkshopsCode: String? = null,
        @SerializedName("is_connect") var isConnect: Boolean? = false,
        @SerializedName("is_connect_premium") var isConnectPremium: Boolean? = false,
        @SerializedName("assessment_fields") var assessmentFields: AssessmentFields?,
        @SerializedName("primary_user") val primaryUser: AuthUser? = null,
        @SerializedName("secondary_user") val secondaryUser: AuthUser? = null
    )
}
