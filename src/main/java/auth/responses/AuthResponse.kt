/*
 * Carries what a sign-in returns: the token, read from and written to the JSON key "jwt", plus the
 * signed-in user's profile in AuthUser, which holds an AssessmentFields object. Each class sets
 * its own serial name, so the type identifier kotlinx.serialization uses in polymorphic encoding
 * stays the same if a class is renamed or moved.
 */
package auth.responses

import app.domain.response.SerializableResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// statusCode and responseMessage are serialized by the SerializableResponse base class
@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.responses.AuthResponse")
data class AuthResponse(
    @SerialName("jwt") val token: String,
    val user: AuthUser
) : SerializableResponse() {
    /**
     * Most properties have defaults, so a missing key decodes to null or false. For example,
     * {"id":5,"wedding_date":null,"assessment_fields":null} yields premium=false and email=null.
     * With default Json settings, id, weddingDate and assessmentFields have no default, so their
     * keys must be present, although the last two may be null. Several property names differ from
     * their keys: partnerName maps to "significant_other" and allowEmailsFlags to
     * "allow_emails_flg". The four Instant fields read and write ISO-8601 strings, while
     * weddingDate is a plain number. primaryUser and secondaryUser are AuthUser objects
     * themselves, so linked accounts can nest to any depth.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.responses.AuthResponse.AuthUser")
    data class AuthUser(
        @SerialName("email") val email: String? = null,
        @SerialName("first_name") val firstName: String? = null,
        @SerialName("gender") val gender: String? = null,
        @SerialName("id") val id: Long,
        @SerialName("last_name") val lastName: String? = null,
        @SerialName("location") val location: String? = null,
        @SerialName("photo_url") val photoUrl: String? = null,
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("image_id") val imageId: Long? = null,
        @SerialName("premium") val premium: Boolean = false,
        @SerialName("partner_code") val partnerCode: String? = null,
        @SerialName("partner_code_used") val partnerCodeUsed: Boolean? = false,
        @SerialName("is_primary_user") val isPrimaryUser: Boolean = false,
        @SerialName("significant_other") val partnerName: String? = null,
        @SerialName("wedding_date") val weddingDate: Double?,
        @SerialName("allow_emails_flg") val allowEmailsFlags: Boolean? = false,
        @SerialName("receipt_data") val receiptData: String? = null,
        @SerialName("has_free_subscription") val hasFreeSubscription: Boolean? = false,
        @SerialName("organization") val organization: String? = null,
        @SerialName("canceled_at") @Serializable(InstantIso8601Serializer::class) val cancelledAt: Instant? = null,
        @SerialName("created_at") @Serializable(InstantIso8601Serializer::class) val createdAt: Instant? = null,
        @SerialName("allow_partner_notifications") val allowPartnerNotifications: Boolean? = false,
        @SerialName("allow_daily_reflection_notifications_at") @Serializable(
            InstantIso8601Serializer::class
        ) val allowDailyReflectionNotificationsAt: Instant? = null,
        @SerialName("allow_session_comparison_notifications") val allowSessionComparisonNotifications: Boolean? = false,
        @SerialName("allow_partner_message_notifications") val allowPartnerMessageNotifications: Boolean? = false,
        @SerialName("stripe_token") val stripeToken: String? = null,
        @SerialName("device_platform") val devicePlatform: String? = null,
        @SerialName("start_over_requested_at") @Serializable(
            InstantIso8601Serializer::class
        ) val startOverRequestedAt: Instant? = null,
        @SerialName("sharing_code") val sharingCode: String? = null,
        @SerialName("stripe_subscription") val stripeSubscription: String? = null,
        @SerialName("stripe_subscription_id") val stripeSubscriptionId: String? = null,
        @SerialName("subscription_info") val subscriptionInfo: SubscriptionInfoAttributes? = null,
        @SerialName("third_party_account") val thirdPartyAccount: String? = null,
        @SerialName("unlimited_workshop_code") val unlimitedWorkshopsCode: String? = null,
        @SerialName("is_connect") val isConnect: Boolean? = false,
        @SerialName("is_connect_premium") val isConnectPremium: Boolean? = false,
        @SerialName("assessment_fields") val assessmentFields: AssessmentFields?,
        @SerialName("primary_user") val primaryUser: AuthUser? = null,
        @SerialName("secondary_user") val secondaryUser: AuthUser? = null,
    )
    /**
     * relationshipStatus is nullable but has no default, so with default Json settings the
     * "relationship_status" key must appear in the object, even if its value is null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.auth.responses.AuthResponse.AssessmentFields")
    data class AssessmentFields(
        @SerialName("relationship_status") val relationshipStatus: String?
    )
}
