package auth.responses

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Fields are nullable but have no defaults, so under default Json settings each key must appear,
 * even as null; the three dates decode through InstantIso8601Serializer.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.responses.SubscriptionInfoAttributes")
data class SubscriptionInfoAttributes(
    val platform: String?,
    val status: String?,

    @Serializable(with = InstantIso8601Serializer::class)
    @SerialName("subscription_end_date")
    val subscriptionEndDate: Instant?,

    @SerialName("next_billing_amount")
    val nextBillingAmount: Long?,

    @SerialName("billing_frequency")
    val billingFrequency: String?,

    @Serializable(with = InstantIso8601Serializer::class)
    @SerialName("next_billing_date")
    val nextBillingDate: Instant?,

    @Serializable(with = InstantIso8601Serializer::class)
    @SerialName("trial_end")
    val trialEndDate: Instant?
)
