/*
 * Fixed set of subscription plan kinds, told apart only by constant name.
 */
package com.cyletix.lasting.settings.models

enum class SubscriptionType {
    ANNUAL,
    MONTHLY,
    ANNUAL_PLUS,
    MONTHLY_PLUS,
    THREE_MONTHS_PLUS,
    SIX_MONTHS_PLUS,
    ANNUAL_30_DAY_TRIAL,
}
