package app.user.data

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Specifies the user information.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.responses.UserAttributes")
data class UserAttributes (
    @SerialName("email")
    val email: String? = null,
    @SerialName("first-name")
    val firstName: String? = null,
    @SerialName("gender")
    val gender: String? = null,
    @SerialName("last-name")
    val lastName: String? = null,
    @SerialName("location")
    val location: String? = null,
    @SerialName("photo-url")
    val photoUrl: String? = null,
    @SerialName("image-url")
    val imageUrl: String? = null,
    @SerialName("image-id")
    val imageId: Long? = null,
    @SerialName("premium")
    val premium: Boolean? = false,
    @SerialName("partner-code")
    val partnerCode: String? = null,
    @SerialName("partner-code-used")
    val partnerCodeUsed: Boolean? = false,
    @SerialName("is-primary-user")
    val isPrimaryUser: Boolean? = false,
    @SerialName("significant-other")
    val partnerName: String? = null,
    @SerialName("wedding-date")
    val weddingDate: Double?,
    @SerialName("allow-emails-flg")
    val allowEmailsFlags: Boolean? = false,
    @SerialName("receipt-data")
    val receiptData: String? = null,
    @SerialName("has-free-subscription")
    val hasFreeSubscription: Boolean? = false,
    @SerialName("organization")
    val organization: String? = null,
    @SerialName("canceled-at")
    @Serializable(with = InstantIso8601Serializer::class)
    val cancelledAt: Instant? = null,
    @SerialName("created-at")
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant? = null,
    @SerialName("allow-partner-notifications")
    val allowPartnerNotifications: Boolean? = false,
    @SerialName("allow-daily-reflection-notifications-at")
    @Serializable(with = InstantIso8601Serializer::class)
    val allowDailyReflectionNotificationsAt: Instant? = null,
    @SerialName("allow-session-comparison-notifications")
    val allowSessionComparisonNotifications: Boolean? = false,
    @SerialName("allow-partner-message-notifications")
    val allowPartnerMessageNotifications: Boolean? = false,
    @SerialName("stripe-token")
    val stripeToken: String? = null,
    @SerialName("device-platform")
    val devicePlatform: String? = null,
    @SerialName("start-over-requested-at")
    @Serializable(with = InstantIso8601Serializer::class)
    val startOverRequestedAt: Instant? = null,
    @SerialName("sharing-code")
    val sharingCode: String? = null,
    @SerialName("stripe-subscription")
    val stripeSubscription: String? = null,
    @SerialName("stripe-subscription-id")
    val stripeSubscriptionId: String? = null,
    @SerialName("subscription-info")
    val subscriptionInfo: SubscriptionInfoAttributes? = null,
    @SerialName("third-party-account")
    val thirdPartyAccount: String? = null,
    @SerialName("unlimited-workshop-code")
    val unlimitedWorkshopsCode: String? = null,
    @SerialName("is-connect")
    val isConnect: Boolean? = false,
    @SerialName("is-connect-premium")
    val isConnectPremium: Boolean? = false,
    @SerialName("assessment-fields")
    val assessmentFields: AssessmentFieldAttributes?,
    @SerialName("primary-user")
    val primaryUser: UserAttributes? = null,
    @SerialName("secondary-user")
    val secondaryUser: UserAttributes? = null,
)
