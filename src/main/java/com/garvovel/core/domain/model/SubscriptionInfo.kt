/*
 * A serializable subscription record in which every field but status is nullable, and status falls
 * back to OTHER when omitted. The nested enum pairs each status with the display string used by
 * toString and fromValue.
 */
package com.garvovel.core.domain.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionInfo(
    val platform: String?,
    val status: SubscriptionStatus = SubscriptionStatus.OTHER,
    val subscriptionEndDate: LocalDateTime?,
    val nextBillingAmount: Long?,
    val billingFrequency: String?,
    val nextBillingDate: LocalDateTime?,
    val trialEndDate: LocalDateTime?
) {
    enum class SubscriptionStatus(val value: String) {
        IN_TRIAL("In Trial"),
        CANCELLED("Canceled"),
        PREMIUM("Premium"),
        EXPIRED("Expired"),
        OTHER("Other");

        override fun toString(): String {
            return value
        }

        fun value(): String {
            return value
        }

        companion object {
            /**
             * Scans the constants in declaration order for an exact, case-sensitive match on
             * value, so any unmatched string such as "canceled" yields OTHER instead of throwing.
             */
            fun fromValue(v: String): SubscriptionStatus {
                for (c in values()) {
                    if (c.value == v) {
                        return c
                    }
                }
                return OTHER
            }
        }
    }
}
