/*
 * Names each kind of settings row. The cell classes carry one of these as their type, and
 * SolretorSettingsItemCell always uses SOLRETOR.
 */
package com.cyletix.lasting.settings.cells

enum class SettingsType {
    MY_ACCOUNT,
    SUBSCRIPTION,
    NOTIFICATIONS,
    GUEST_PASS,
    REFERRAL_CODE,
    SHARE,
    FAQ,
    CONTACT_SUPPORT,
    FEEDBACK,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    ACCESSIBILITY,
    MY_DATA,
    SOLRETOR,
    MY_NAME,
    MY_EMAIL,
    MY_PASSWORD,
    PARTNER_NAME,
    MANAGE_SUBSCRIPTIONS,
    MANAGE_STRIPE_SUBSCRIPTIONS,
    CANCEL_SUBSCRIPTIONS
}
