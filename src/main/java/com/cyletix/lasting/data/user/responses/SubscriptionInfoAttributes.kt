/*
 * Subscription attributes read by Gson, where each annotated field accepts either a snake_case or
 * a hyphenated key. All fields are nullable, so a key missing from the JSON leaves its field null.
 */
package com.cyletix.lasting.data.user.responses

import com.google.gson.annotations.SerializedName
import kotlinx.datetime.Instant

/**
 * platform and status carry no annotation, so they bind only to keys with exactly those names.
 */
data class SubscriptionInfoAttributes(
    val platform: String?,
    val status: String?,
    @SerializedName("subscription_end_date", alternate = ["subscription-end-date"])
    val subscriptionEndDate: Instant?,
    @SerializedName("next_billing_amount", alternate = ["next-billing-amount"])
    val nextBillingAmount: Long?,
    @SerializedName("billing_frequency", alternate = ["billing-frequency"])
    val billingFrequency: String?,
    @SerializedName("next_billing_date", alternate = ["next-billing-date"])
    val nextBillingDate: Instant?,
    @SerializedName("trial_end", alternate = ["trial-end"])
    val trialEndDate: Instant?
)
