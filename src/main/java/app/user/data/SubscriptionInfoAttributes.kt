/*
 * Describes a subscription's platform, status and billing schedule, decoded from hyphenated keys,
 * with each date held as a kotlinx Instant.
 */
package app.user.data

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the seven nullable fields has a default, so each key must appear in the input even when
 * its value is null; dates decode from ISO-8601 strings.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.responses.SubscriptionInfoAttributes")
data class SubscriptionInfoAttributes(
    @SerialName("platform")
    val platform: String?,
    @SerialName("status")
    val status: String?,
    @SerialName("subscription-end-date")
    val subscriptionEndDate: Instant?,
    @SerialName("next-billing-amount")
    val nextBillingAmount: Long?,
    @SerialName("billing-frequency")
    val billingFrequency: String?,
    @SerialName("next-billing-date")
    val nextBillingDate: Instant?,
    @SerialName("trial-end")
    val trialEndDate: Instant?
)
