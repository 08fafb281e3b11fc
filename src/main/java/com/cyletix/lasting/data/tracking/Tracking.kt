/*
 * Collects the fixed strings that name analytics events, their property keys, and the values those
 * properties can take, grouped in three nested objects inside an otherwise empty class. Code
 * reaches them as Tracking.Events.X, Tracking.Properties.X and Tracking.Values.X; Kotlin objects
 * are singletons, so no Tracking instance is needed. Every member is a const val String, so the
 * compiler inlines each literal where it is used, and a changed value takes effect only in code
 * compiled against the new text. Anything that receives these constants sees only the string, not
 * the Kotlin name, and in several places the two differ.
 */
package com.cyletix.lasting.data.tracking

/**
 * Has no state or members of its own; it only qualifies the three objects below.
 */
class Tracking {

    /**
     * Event names in title case with spaces. Each text here is different from every other, which
     * matters because once a constant is passed on as a plain String, two constants with the same
     * text could not be told apart.
     */
    object Events {
        const val OPEN_APP = "Open App"
        const val COMPLETE_SESSION = "Complete Session"
        const val CODE_REDEEMED = "Code Redeemed"
        const val PLAY_SESSION = "Play Session"
        const val PLAY_MOMENT = "Play Moment"
        const val TAB_INTERACTION = "Tab Interaction"
        const val ONBOARDING_INTERACTION = "Onboarding Interaction"
        const val PAIRING_SCREEN_INTERACTION = "Pairing Screen Interaction"
        /**
         * The constant is called RATE_APP but its text is "Rating Modal Action"; code that matches
         * on event names sees this text, not the constant name.
         */
        const val RATE_APP = "Rating Modal Action"
        const val CHAT_SENT = "Chat Sent"
        const val CHAT_OPENED = "Chat Opened"
        const val UPGRADE_INITIATED = "Upgrade Initiated"
        const val UPGRADE_FINISHED = "Upgrade Finished"
        const val UPGRADE_CANCELLED = "Upgrade Cancelled"
        const val UPGRADE_FAILED = "Upgrade Failed"
        const val REMINDER_ON = "Reminder On"
        const val REMINDER_OFF = "Reminder Off"
        const val LOGIN = "Login"
        const val LOGOUT = "Logout"
        const val SIGN_UP = "Sign Up"
        const val SIGN_UP_FAILED = "Sign Up Failed"
        const val PREMIUM_SCREEN_INTERACTION = "Premium Screen Interaction"
        /**
         * The name says session while the text says "Exit Audio Page"; the string is what
         * identifies the event.
         */
        const val EXIT_AUDIO_SESSION = "Exit Audio Page"
        const val OPEN_COMPLETED_SESSION = "Open Completed Session"
        const val EDIT_COMPLETED_SESSION = "Edit Completed Session"
        const val DAILY_PROMPT_OPENED = "Daily Prompt Opened"
        const val DAILY_PROMPT_REPLY_SENT = "Daily Prompt Reply Sent"
        const val ACTIVITY_FEED_ITEM_TAP = "Activity Feed Item Tap"
        const val NOTE_ADDED = "Note Added"
        const val VIEW_MOMENT_DETAIL_PAGE = "View Moment Detail Page"
        const val EXIT_MOMENT = "Exit Moment"
        const val ALLOW_PARTNER = "Allow Partner"
        const val DISALLOW_PARTNER = "Disallow Partner"
        const val VIEW_RESEARCH_CREDITS = "View Research Credits"
        const val COMPARE_SESSION = "Compare Session"
        const val DAILY_REFLECTION_RECEIVED = "Daily Reflection Received"
        const val DAILY_REFLECTION_VIEWED = "Daily Reflection Viewed"
        const val VIEW_COMPARISON_PRE_FILLS = "View Comparison Pre-fills"
        const val TAP_PRE_FILL = "Tap Pre-fill"
        const val ADD_PRE_FILL_TO_NOTE = "Add Pre-fill to note"
        const val SHARE_LASTING_INTERACTION = "Share Lasting Interaction"
        const val CANCEL_SUBSCRIPTION_INQUIRY = "Cancel Subscription Inquiry"
        const val PUSH_NOTIFICATION_OPENED = "Push Notification Opened"
        const val FIRST_PURCHASE = "First Purchase"

        //live workshops events
        const val WORKSHOP_LIST_VIEWED = "Workshop List Viewed"
        const val WORKSHOP_EXITED = "Workshop Exited"
        const val WORKSHOP_VIEWED = "Workshop Viewed"
        const val WORKSHOP_BOOKED = "Workshop Booked"
        /**
         * Spelled "Workshop Un-Booked", with a hyphen and a capital B. String comparison is exact,
         * so "Workshop Unbooked" would count as a different event.
         */
        const val WORKSHOP_UNBOOKED = "Workshop Un-Booked"
        /**
         * The constant says RESERVATIONS, but the text uses the singular "Reservation".
         */
        const val WORKSHOP_RESERVATIONS_LIST_VIEWED = "Workshop Reservation List Viewed"
        const val WORKSHOP_ADDED_TO_CALENDAR = "Workshop Added to Calendar"
        const val WORKSHOP_SECTION_OPENED = "Workshop Section Opened"
        const val WORKSHOP_SHARE_BUTTON_CLICKED = "Workshop Share Button Clicked"
        /**
         * The constant ends in JOINED, but the text reads "Workshop Recording Viewed", unlike
         * LIVE_WORKSHOP_JOINED just below.
         */
        const val WORKSHOP_RECORDING_JOINED = "Workshop Recording Viewed"
        const val LIVE_WORKSHOP_JOINED = "Live Workshop Joined"

        const val KEY_CONCEPT_VIEWED="Key Concept Viewed"

        //solretor offer
        const val SOLRETOR_OFFER_OPENED = "Solretor Offer Opened"
        /**
         * The constant ends in REQUESTED, while its text adds "Code" before "Requested".
         */
        const val SOLRETOR_OFFER_REQUESTED = "Solretor Offer Code Requested"
        const val CROSS_SELL_OFFER_OPENED = "Cross-sell Offer Opened"

        //Retreat Offer 
        const val RETREAT_OFFER_OPENED = "Retreat Offer Opened"
        const val RETREAT_PURCHASED = "Retreat Purchased"
        /**
         * The constant reads PURCHASED_INITIATED, but its text is "Retreat Purchase Initiated", a
         * separate string from RETREAT_PURCHASED on the line above.
         */
        const val RETREAT_PURCHASED_INITIATED = "Retreat Purchase Initiated"

        const val HOME_TAB_BANNER_TAPPED = "Home Tab Banner Tapped"

    }

    /**
     * Property keys in snake_case. Unlike Events, the texts here are not all unique, so two
     * constants can point at one key.
     */
    object Properties {

        const val SESSION_NAME = "session_name"
        const val SESSION_NUMBER = "session_number"
        const val SERIES_NAME = "series_name"
        /**
         * The constant says COACHING, but the key text starts with "coach_", so a search for
         * "coaching" will not find it.
         */
        const val COACHING_SESSION_ID = "coach_session_id"
        const val CODE = "code"
        const val FREE = "free"
        const val MINUTES_SINCE_CREATION = "minutes_since_creation"
        const val DAILY_PROMPT_ID = "daily_prompt_id"
        const val URL = "url"
        const val ACTION = "action"
        const val SECONDS_ELAPSED = "seconds_elapsed"
        const val STEP = "step"
        const val PAGE = "page"
        const val AFFILIATION = "affiliation"
        const val NAME = "name"
        const val ORGANIZATION = "organization"
        const val ORDER_ID = "order_id"
        const val CATEGORY = "category"
        const val TYPE = "type"
        const val SKU = "sku"
        const val QUANTITY = "quantity"
        const val PRICE = "price"
        const val PUSH_NOTIFICATIONS = "push_notifications"
        const val CREATED_AT = "created_at"
        const val LOCATION = "location"
        const val GENDER = "gender"
        const val APP_VERSION = "app_version"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val DESCRIPTION = "description"
        const val EMAIL = "email"
        const val PROMPT_REPLIES_COUNT = "prompt_replies_count"
        const val USER_ID = "user_id"
        const val SENDER = "sender"
        const val VARIANT = "variant"
        /**
         * Has the same text as NAME, so USER_NAME and NAME are interchangeable. If a map gets
         * entries put under both, it holds only the later value under the single key "name".
         */
        const val USER_NAME = "name"
        const val REMINDER_TIME = "reminder_time"
        const val LABEL = "label"
        const val SUBSCRIBED = "subscribed"
        const val UNREAD_NOTES = "unread_notes"
        const val COMPLETED = "completed"
        const val TEXT_SUBMITTED = "text_submitted"
        const val PAGE_TITLE = "page_title"
        const val METHOD = "method"
        /**
         * The key text does not contain the word FOUNDATIONS from the constant name; use the
         * constant, or this exact string, rather than building the key from the name.
         */
        const val FOUNDATIONS_FIRST_ASSESSMENT = "mhi_first_assessment_strengths"
        const val PRE_FILL = "pre_fill"
        const val PAIRING_CODE = "pairing_code"
        const val COMPARISON_ITEM_TYPE = "comparison_item_type"
        const val THERAPIST = "therapist"
        const val API_RESPONSE = "api_response"
        const val SERIES_ID = "series_id"
        const val SUBSCRIPTION_PROVIDER = "subscription_provider"
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val EXPIRES_AT = "expires_at"
        const val CODE_REDEEMED_SUCCESSFULLY = "code_redeemed_successfully"
        const val DURATION = "duration"
        const val MESSAGE = "message"
        const val MESSAGE_ADDED = "message_added"
        /**
         * DEEP_LINK, LINK and URL are three different key texts, so a value stored under one
         * cannot be read back under another.
         */
        const val DEEP_LINK = "deep_link"
        const val TIME_LEFT = "time_left"
        const val SECTION_TITLE = "section_title"
        const val EXPLORE_TAB_SECTION = "explore_tab_section"
        const val PAIRING = "pairing"
        const val ERRORS = "errors"
        const val CURRENCY = "currency"
        const val PREMIUM_SCREEN_VARIANT = "premium_screen_variant"
        const val STATUS = "status"
        const val APP_STATE = "app_state"
        const val PARENTS = "parents"
        const val TOTAL = "total"
        const val PRODUCTS = "products"
        const val TITLE = "title"
        const val LINK = "link"
        const val SESSION_ID = "session_id"
        const val RESPONSE_NUMBER = "response_number"
        const val PRODUCT_ID = "product_id"
        const val WORKSHOP_ID = "workshop_id"
        const val DEFAULT_MESSAGE = "default_message"
        const val WORKSHOP_LIMIT = "workshop_limit"
        const val WORKSHOP_TITLE = "workshop_title"
        const val WORKSHOP_PREVIEW_TEXT = "workshop_preview_text"
        const val WORKSHOP_DURATION = "workshop_duration"
        const val WORKSHOP_EVENT_ID = "workshop_event_id"
        const val WORKSHOP_EVENT_START_TIME = "workshop_event_start_time"
        const val EVENT_SOURCE = "event_source"
        const val SUBSCRIPTION_CODE = "subscription_code"
        const val POSITION = "position"
        const val IS_READ = "is_read"
        const val SCREEN_NAME = "screen_name"
    }

    /**
     * Fixed property values. Casing is mixed, for example "Back" next to "copy", and comparison is
     * case-sensitive, so the literal must be used as written rather than retyped.
     */
    object Values {

        const val ANDROID = "Android"
        const val ACTION_AUTO_UPGRADE = "Auto-Upgrade"
        const val ACTION_INVITE_PARTNER = "invite partner"
        const val ACTION_SUBMIT_PARTNER_CODE = "submit partner code"
        const val ACTION_BACK = "Back"
        const val ACTION_COPY = "copy"
        const val STEP_CLOSE = "Close"
        /**
         * Subscription period labels, all lowercase. LABEL_YEARLY below differs in form because
         * its text carries "(trial)", so it is not simply "yearly".
         */
        const val LABEL_BI_ANNUAL = "bi-annual"
        const val LABEL_MONTHLY = "monthly"
        const val LABEL_QUARTERLY = "quarterly"
        /**
         * Unlike the period labels above, these screen and tab labels are capitalised, such as
         * "Reflection" and "Home".
         */
        const val LABEL_REFLECTION = "Reflection"
        const val LABEL_EXPLORE = "Explore"
        const val LABEL_UNDEFINED = "undefined"
        const val LABEL_HOME = "Home"
        const val LABEL_LIBRARY = "Library"
        const val LABEL_MORE = "More"
        const val LABEL_WORKSHOPS = "Workshops"
        const val LABEL_PARTNER_COMPLETED_SESSION = "Partner Completed Session"
        const val LABEL_COMPARISON_READY = "Comparison Ready"
        const val LABEL_YEARLY = "yearly (trial)"
        const val LABEL_PARTNER_MESSAGES = "Partner Messages"
        /**
         * These are the strings "Yes" and "No", not booleans, so they compare equal only to those
         * exact texts.
         */
        const val COMPLETED_YES = "Yes"
        const val COMPLETED_NO = "No"
        const val SCREEN_WELCOME = "Welcome Screen"
        const val SCREEN_ONBOARDING_INTRO = "Onboarding Intro Screen"
        const val SCREEN_PARTNER_INVITE = "Partner Invite Screen"
        const val SCREEN_ORGANISATION_INTRO = "Organisation Code Intro Screen"
        const val SCREEN_ORGANISATION_INPUT = "Organisation Code Input Screen"
        const val SCREEN_PREMIUM = "Premium Screen"
        const val VARIANT_1_STEP_FULL_SCREEN = "1-step full-screen"
        const val STRIPE = "Stripe"
        const val AFFILIATION_GOOGLE_STORE = "Google Store"
        const val VARIANT_FREE_INVITATION = "Free Invitation"
        const val ACTION_EXIT_SCREEN = "Exit Screen"
        const val ACTION_SKIP_SENDING_MESSAGE = "Skip sending message"
        const val ACTION_FIRST_REPLY_TO_PARTNER = "First reply to partner"
        const val ACTION_ADDITIONAL_REPLIES = "Additional Replies"
        const val SCREEN_SESSION_INTRO = "Session Intro Screen"
        const val SCREEN_RECOMMENDATIONS = "Recommendations Screen"
        /**
         * Written as "ActivityFeed" with no space, unlike the other labels, which keep spaces
         * between words.
         */
        const val LABEL_ACTIVITY_FEED = "ActivityFeed"
        const val TYPE_VOLUNTARY = "voluntary"
        const val TYPE_INVOLUNTARY = "involuntary"
        /**
         * Differs from ACTION_FIRST_REPLY_TO_PARTNER above only by the capital R in "Reply". Under
         * exact comparison these are two separate values.
         */
        const val TYPE_FIRST_REPLY_TO_PARTNER = "First Reply to Partner"
        const val TYPE_SUBSEQUENT_REPLIES = "Subsequent Replies"
        const val TYPE_FIRST_NOTE = "First Note"
        /**
         * ACTION_NEXT is "Next", while ACTION_TAP_NEXT further down is "Tap Next"; they are
         * different values.
         */
        const val ACTION_NEXT = "Next"
        const val POSITION_PRE_PAIRING = "Pre-pairing screen"
        const val POSITION_START_ASSESSMENT_SCREEN = "Start Assessment Screen"
        const val ACTION_PAIR_WITH_PREMIUM_PARTNER = "Pair with premium partner"
        const val ACTION_PAIR_WITH_NON_PREMIUM_PARTNER = "Pair with non-premium partner"
        const val SCREEN_WORKSHOPS = "Workshops Screen"
        const val STEP_LEAVE_A_REVIEW = "Leave a Review"
        const val STATUS_UNREAD = "Unread"
        const val STATUS_READ = "Read"
        const val SENDER_PUSH = "Push"
        /**
         * Sign-in method values in lowercase. METHOD_EMAIL has the same text as Properties.EMAIL,
         * but one lives among values and the other among keys.
         */
        const val METHOD_FACEBOOK = "facebook"
        const val METHOD_EMAIL = "email"
        const val METHOD_MAGIC_LINK = "magic link"
        const val LABEL_RETREAT = "retreat"


        /**
         * Each of these action values starts with "Tap " followed by the control's label, for
         * example "Tap X".
         */
        const val ACTION_TAP_SKIP_FOR_NOW = "Tap Skip for now"
        const val ACTION_TAP_START = "Tap Start"
        const val ACTION_TAP_NEXT = "Tap Next"
        const val ACTION_TAP_X = "Tap X"
        const val ACTION_TAP_TAKE_LATER = "Tap Take Later"
        const val ACTION_TAP_IM_FIRST = "Tap I'm First"
        const val ACTION_TAP_IM_JOINING = "Tap I'm Joining"
        /**
         * The only value here naming a workshop kind; its text is "On Demand" with a space and no
         * hyphen.
         */
        const val WORKSHOP_ON_DEMAND = "On Demand"
        const val STEP_MODAL_SHOWN = "Modal Shown"
        const val ACTION_TAP_BANNER = "Tap Banner"
        const val ACTION_DISMISS_BANNER = "Dismiss Banner"

        /**
         * A capitalised pair for an on/off state. They are separate strings from the lowercase
         * push_notifications key in Properties.
         */
        const val PUSH_ENABLED = "Enabled"
        const val PUSH_DISABLED = "Disabled"

        const val ACTION_PREMIUM_SCREEN_OPENED = "Premium Screen Opened"

        /**
         * ACTION_TEXT_CODE is all lowercase, while the two prompt actions below begin with a
         * capital.
         */
        const val ACTION_TEXT_CODE = "text code"
        const val ACTION_VIEW_PROMPT = "View prompt"
        const val ACTION_CLOSE_PROMPT = "Close prompt"

        /**
         * The last value; like the others, it is matched only by its exact text, "Reply to Coach".
         */
        const val ACTION_REPLY_TO_COACH = "Reply to Coach"
    }

}
