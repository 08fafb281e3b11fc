/*
 * Subscription plans: annual, monthly, or annual with a 30-day trial.
 */
package com.cyletix.lasting.v2.scenes.settings.models

enum class SubscriptionType {
    ANNUAL,
    MONTHLY,
    ANNUAL_30_DAY_TRIAL,
}
