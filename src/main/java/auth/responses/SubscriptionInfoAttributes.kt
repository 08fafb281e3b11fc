package auth.responses

import gy.f_2
import iy.g_2
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Fields are nullable but have no defaults, so under default Json settings each key must appear,
 * even as null; the three dates decode through g_2.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.auth.responses.SubscriptionInfoAttributes")
data class SubscriptionInfoAttributes(
    val platform: String?,
    val status: String?,

    @Serializable(with = g_2::class)
    @SerialName("subscription_end_date")
    val subscriptionEndDate: f_2?,

    @SerialName("next_billing_amount")
    val nextBillingAmount: Long?,

    @SerialName("billing_frequency")
    val billingFrequency: String?,

    @Serializable(with = g_2::class)
    @SerialName("next_billing_date")
    val nextBillingDate: f_2?,

    @Serializable(with = g_2::class)
    @SerialName("trial_end")
    val trialEndDate: f_2?
)
