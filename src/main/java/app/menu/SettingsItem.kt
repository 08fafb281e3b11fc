/*
 * Declaration order sets each entry's ordinal. The subscription management entries come after the
 * profile and account rows.
 */
package app.menu

/** the structured settings items */
enum class SettingsItem {
    NOTIFICATIONS_REMINDERS,
    PROFILE,
    SUBSCRIPTION,
    ORGANISATION_CODE,
    SHARE,
    FAQ,
    CONTACT_SUPPORT,
    FEEDBACK,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    ACCESSIBILITY,
    MY_DATA,
    MY_NAME,
    MY_EMAIL,
    MY_PASSWORD,

    // Subscriptions
    MANAGE_SUBSCRIPTIONS,
    MANAGE_STRIPE_SUBSCRIPTIONS,
    CANCEL_SUBSCRIPTIONS,
}
