/*
 * Holds the app's fixed values as compile-time constants, grouped into nested objects by concern:
 * links, delays, counts, keys, route names, deep link parts, request codes and date patterns. The
 * outer class holds no state and is never needed as an instance; callers reach values through the
 * nested object, as in AppConstants.Urls.TERMS. Each is a const val, so the compiler copies the
 * value into every place that reads it, and code reading a changed value must be rebuilt to see
 * the change.
 */
package com.cyletix.lasting.common

class AppConstants {
  object General {
    const val NVM = "nvm"
    const val MONEY_MATTERS = "moneymatters"
  }

  object OrganisationCodes {
    const val THERAPIST_CODE = "b2b2c"
    const val THE_KNOT_CODE = "TKWW30"
  }

  object Index {
    const val FOUNDATION_SERIES_POSITION = 1
  }

  object Notifications {
    const val CHANNEL_ID = "lasting_channel_id"
  }

  object Emails {
    const val HELP_EMAIL = "help@coupleapp.example"
  }

  object Urls {
    const val HELP_LINK_URL = "https://coupleapp.example/help"
    const val CANCEL_HELP_URL = "https://www.coupleapp.example/help#cancel"
    const val ACCESSIBILITY_URL = "https://coupleapp.example/accessibilitystatement"
    const val PREMIUM_RETREAT_URL = "https://coupleapp.example/couples-retreat"
    const val FREE_RETREAT_URL = "https://coupleapp.example/retreat"

    const val SHARE_LINK_URL = "https://bit.ly/example-share-link"

    const val TIPS_URL = "http://www.coupleapp.example/partner-pairing-tips"
    const val PRIVACY_POLICY = "http://www.coupleapp.example/privacy-policy"
    const val TERMS = "http://www.coupleapp.example/terms"

    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    const val MANAGE_STRIPE_SUBSCRIPTION_URL = "http://buy.coupleapp.example/account"
  }

  /**
   * All four are Long milliseconds, as the three-second note on MESSAGE_REFRESH_DELAY shows: 50L
   * is 50 ms and 1500L is 1.5 s.
   */
  object Delays {
    const val MESSAGE_REFRESH_DELAY = 3000L // 3 seconds
    const val VIEW_UPDATE_DELAY = 50L
    const val PROFILE_REFRESH_DELAY = 5000L
    const val SPLASH_DELAY = 1500L
  }

  object Counts {
    const val INTRO_MESSAGE_COUNT = 3
    const val WORKSHOPS_SECTION_COUNT = 5
    const val LIBRARY_PAGE_COUNT = 3
    const val EXPLORE_PAGE_COUNT = 3
    const val NOTES_COUNT = 4
    const val WORKSHOPS_PAGE_COUNT = 2
    const val MAIN_PAGE_COUNT = 5
    const val COMPARISON_GUIDE_PREVIEW_COUNT = 3
    const val MIN_PASSWORD_LENGTH = 6
    const val MAX_SUBSCRIPTION_FAILURE_COUNT = 10
  }

  object Values {
    const val SERIES_ROUNDED_VALUE = 10
  }

  /**
   * DEFAULT_INTRO_SESSION_MINUTES is an Int in minutes, unlike the two Long values beside it, so
   * it must be converted before being combined with them; 4 minutes is 240000 milliseconds.
   */
  object Durations {
    const val DEFAULT_ANIMATION_DURATION = 400L
    const val VIBRATION_DURATION = 200L
    const val DEFAULT_INTRO_SESSION_MINUTES = 4
  }

  /**
   * Each string serves as a key, so the code that stores a value under it and the code that reads
   * it back must use the same constant rather than a retyped literal.
   */
  object IntentExtras {
    const val AUTO_LOGGED_OUT_EXTRA = "AUTO_LOGGED_OUT_EXTRA"
    const val RESPONSE_NUMBER_EXTRA = "RESPONSE_NUMBER_EXTRA"
    const val KEY_CONCEPT_ID_EXTRA = "KEY_CONCEPT_ID_EXTRA"
    const val BODY_EXTRA = "BODY_EXTRA"
    const val DESCRIPTION_EXTRA = "DESCRIPTION_EXTRA"
    const val TITLE_EXTRA = "TITLE_EXTRA"
    const val SESSION_ID_EXTRA = "SESSION_ID_EXTRA"
    const val PAGE_ID_EXTRA = "PAGE_ID_EXTRA"
    const val POSITION_EXTRA = "POSITION_EXTRA"
    const val SERIES_ID_EXTRA = "SESSION_ID_EXTRA"
    const val FROM_ONBOARDING_EXTRA = "FROM_ONBOARDING_EXTRA"
    const val FROM_RECOMMENDATIONS_EXTRA = "FROM_RECOMMENDATIONS_EXTRA"
    const val FROM_SETTINGS_EXTRA = "FROM_SETTINGS_EXTRA"
    const val FROM_DEEPLINK_EXTRA = "FROM_DEEPLINK_EXTRA"
    const val FROM_POPUP_EXTRA = "FROM_POPUP_EXTRA"
    const val SUBSCRIPTION_CODE_EXTRA = "SUBSCRIPTION_CODE_EXTRA"
    const val TYPE_EXTRA = "TYPE_EXTRA"
    const val LOCATION_EXTRA = "LOCATION_EXTRA"
    const val NOTIFY_PARTNER_EXTRA = "NOTIFY_PARTNER_EXTRA"
    const val EDITING_EXTRA = "EDITING_EXTRA"
    const val COMPARISON_TYPE_EXTRA = "COMPARISON_TYPE_EXTRA"
    const val COMPARISON_ANSWERS_EXTRA = "COMPARISON_ANSWERS_EXTRA"
    const val DEEPLINK_EXTRA = "DEEPLINK_EXTRA"
    const val WORKSHOP_ID_EXTRA = "WORKSHOP_ID_EXTRA"
    const val PAGE_TYPE_EXTRA = "PAGE_TYPE_EXTRA"
    const val WORKSHOP_CATEGORY_ID_EXTRA = "WORKSHOP_CATEGORY_ID_EXTRA"
    const val UPDATE_PARTNER_EXTRA = "UPDATE_PARTNER_EXTRA"
    const val SKIP_VALIDATION_EXTRA = "SKIP_VALIDATION_EXTRA"
    const val ACCOUNT_DELETED_EXTRA = "ACCOUNT_DELETED_EXTRA"
    const val SHOW_MESSAGE = "SHOW_MESSAGE"
    const val PREMIUM_EXTRA = "PREMIUM_EXTRA"
    const val START_SERIES_EXTRA = "START_SERIES_EXTRA"
    const val OVERRIDE_SPLASH_ANIMATION_EXTRA = "OVERRIDE_SPLASH_ANIMATION_EXTRA"
    const val REQUEST_CODE = "REQUEST_CODE"
    const val MOMENT_ID_EXTRA = "MOMENT_ID_EXTRA"
  }

  /**
   * All fourteen strings differ, so each one names a single route; a new route needs a string not
   * already used in this list.
   */
  object Routes {
    const val SHOW_ROUTE_WELCOME = "ROUTE_WELCOME"
    const val SHOW_PROFILE_NAMES = "SHOW_PROFILE_NAMES"
    const val SHOW_PREMIUM_TRIAL = "SHOW_PREMIUM_TRIAL"
    const val SHOW_PREMIUM_SINGLE = "SHOW_PREMIUM_SINGLE"
    const val SHOW_PREMIUM_BLOCKER = "SHOW_PREMIUM_BLOCKER"
    const val SHOW_PREMIUM = "SHOW_PREMIUM"
    const val SHOW_PREMIUM_BOUGHT = "SHOW_PREMIUM_BOUGHT"
    const val SHOW_JOURNEY = "SHOW_JOURNEY"
    const val SHOW_PAIRING = "SHOW_PAIRING"
    const val SHOW_SERIES_DETAIL = "SHOW_SERIES_DETAIL"
    const val SHOW_RESET_PASSWORD = "SHOW_RESET_PASSWORD"
    const val SHOW_KEY_CONCEPT_DETAIL = "SHOW_KEY_CONCEPT_DETAIL"
    const val SHOW_MOMENT_DETAIL = "SHOW_MOMENT_DETAIL"
    const val SHOW_PARTNER_PAIRED = "SHOW_PARTNER_PAIRED"
  }

  object DeepLinks {
    const val APP_PATH = "app"
    const val COACHING_SESSIONS_PATH = "coaching_sessions"
    const val PURCHASED_WORKSHOPS_PATH = "purchased_workshops"
    const val HTTPS_SCHEME = "https"
    const val SCHEME = "getlasting"
    const val APP_LINK_PATH = "applink"

    const val TAPLYTICS_SCHEME = "tl-placeholder"

    //Deep link host
    const val SERIES_HOST = "series"


    // Settings
    const val SETTINGS_HOST = "settings"
    /**
     * Each settings path is SETTINGS_HOST followed by a slash and one segment, so a change to the
     * host string means changing these three as well.
     */
    const val SETTINGS_NOTIFICATIONS_PATH = "settings/notifications"
    const val SETTINGS_ACCOUNT_PATH = "settings/account"
    const val SETTINGS_MY_DATA_PATH = "settings/my_data"

    // Types
    const val MY_DATA_TYPE = "My Data"
    /**
     * Type strings contain capitals and spaces, unlike the lowercase paths below, so an exact
     * string comparison against them matches only this form, for example "Comparison Ready" but
     * not "comparison_ready".
     */
    const val MESSAGES_TYPE = "Messages"
    const val ACTIVITY_TYPE = "Activities"
    const val NOTES_TYPE = "Notes"
    const val COMPARISON_READY_TYPE = "Comparison Ready"

    // Paths
    const val SESSION_PATH = "session"
    const val SERIES_PATH = "series"
    const val ACTIVITY_PATH = "activityfeed"
    const val SESSION_COMPLETED_PATH = "session_completed"
    const val MESSAGES_PATH = "messages"
    const val CHAT_PATH = "chat"
    const val NOTES_PATH = "notes"
    const val WORKSHOPS_PATH = "workshops"
    const val PREMIUM_PATH = "premium"
  }

  object Keys {
    const val DEEPLINK_URL_KEY = "deepLinkUrl"

    const val CRASHLYTICS_KEY_PRIORITY = "priority"
    const val CRASHLYTICS_KEY_TAG = "tag"
    const val CRASHLYTICS_KEY_MESSAGE = "message"

    const val NOTIFICATION_TYPE_KEY = "notification_type"
    const val MESSAGE_VARIANT_KEY = "message_variant"
    const val OKHTTP_KEY_TAG = "OkHttp"
    const val APPLE_KEY = "apple"
    const val FACEBOOK_KEY = "facebook"
    const val DATA_KEY = "data"
    const val BODY_KEY = "body"
    const val TITLE_KEY = "title"
  }

  object Preferences {
    /**
     * Keys are case sensitive; the last one is upper case while the others are lower case, so each
     * must be reused exactly as written.
     */
    const val LOCAL_REMINDERS = "local_reminders"
    const val ADVERTISING_ID_KEY = "af_advertising_id"
    const val PREMIUM_DISCOUNT_TIMESTAMP = "premium_discount_timestamp"
    const val PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP = "PREMIUM_DISCOUNT_DEEPLINK_TIMESTAMP"
  }

  /**
   * All eight codes are different, so a result handler can tell which request a result belongs to
   * by its code alone; a new code needs a value not already listed here.
   */
  object RequestCodes {
    const val SHARE_SMS_REQUEST = 55
    const val SHARE_SERIES_REQUEST = 56
    const val SHARE_GUEST_PASS_SMS_REQUEST = 57
    const val WORKSHOP_PURCHASE_REQUEST = 58
    const val PROFILE_PIC_REQUEST = 4533
    const val CALENDAR_PERMISSION_REQUEST_CODE = 59
    const val PARTNER_PAIR_ACTIVITY_REQUEST_CODE = 1524
    const val LOAD_PAYMENT_DATA_REQUEST = 5000
  }

  object ResultCodes {
    const val SERIES_DETAIL_RESULT = 123
  }

  /**
   * Patterns use the standard Java date-format letters, where the letter case changes the meaning,
   * as with MM for month and mm for minute.
   */
  object DateFormats {
    const val FULL_DAY_FORMAT = "EEEE"
    const val SHORT_DAY_FORMAT = "E"
    /**
     * The quoted 'T' and 'Z' are printed as literal letters, so the pattern itself does no zone
     * conversion; the formatter must be set to UTC for the trailing Z to be true.
     */
    const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Unquoted Z writes the numeric zone offset, such as +0000, instead of a letter.
     */
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val MIX_PANEL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    const val COMPLETED_SESSION_DATE_TIME_FORMAT = "dd MMM, yyyy"
    const val WEDDING_DATE_FORMAT = "MMMM d, yyyy"
    const val COACHING_SESSION_DATE_FORMAT = "yyyy-MM-dd"
    /**
     * h is the 1 to 12 hour and a the AM/PM marker, so 21:05 prints as 9:05 PM in an English
     * locale.
     */
    const val REMINDER_TIME_FORMAT = "h:mm a"
    /**
     * dd pads the day to two digits, unlike d in WEDDING_DATE_FORMAT, so the fifth day prints as
     * 05 here and 5 there.
     */
    const val MESSAGE_DELIMITER_FORMAT = "MMMM dd"
  }

  object SessionActions {
    const val SET_PAGE = "SET_PAGE"
  }

  object ScreenLocations {
    const val ONBOARDING = "Onboarding"
    const val PREMIUM = "Premium"
  }
}
