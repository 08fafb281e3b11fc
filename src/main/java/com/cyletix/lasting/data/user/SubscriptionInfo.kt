/*
 * Holds a user's subscription details as a Serializable value, with a nested status enum that
 * converts to and from display strings.
 */
package com.cyletix.lasting.data.user

import java.io.Serializable
import java.util.Date

data class SubscriptionInfo(
        val platform: String?,
        val status: SubscriptionStatus = SubscriptionStatus.OTHER,
        val subscriptionEndDate: Date?,
        val nextBillingAmount: Long?,
        val billingFrequency: String?,
        val nextBillingDate: Date?,
        val trialEndDate: Date?
) : Serializable {

    enum class SubscriptionStatus(val value: String) {
        IN_TRIAL("In Trial"),
        /**
         * The stored string is spelled "Canceled", so fromValue needs that spelling, not the
         * constant name.
         */
        CANCELLED("Canceled"),
        PREMIUM("Premium"),
        EXPIRED("Expired"),
        OTHER("Other");

        override fun toString(): String {
            return value
        }

        fun value() = value

        companion object {

            fun fromValue(v: String): SubscriptionStatus {
                for (c in SubscriptionStatus.values()) {
                    if (c.value.equals(v)) {
                        return c
                    }
                }
                // Any unmatched or differently cased string becomes OTHER.
                return OTHER
            }
        }
    }
}
