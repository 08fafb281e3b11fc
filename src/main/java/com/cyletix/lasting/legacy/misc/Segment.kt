/*
 * Holds fixed analytics names as string constants in three nested objects: event names, property
 * keys and property values. Callers reach them as Segment.Events.X, Segment.Properties.X or
 * Segment.Values.X. The outer class has no state or methods of its own, so nothing needs creating
 * first and no call order applies. Every entry is a const val, so the compiler copies its text
 * into each use site, and a changed string only takes effect in code recompiled against it.
 */
package com.cyletix.lasting.legacy.misc

/**
 * Events to track on Segment.com.
 */
class Segment {
    /**
     * Event names. Each constant yields its string exactly, and several texts differ from their
     * identifiers, such as RATE_APP being "Rating Modal Action", so go by the string when matching
     * events in reports.
     */
    object Events {
        const val ONBOARDING = "Onboarding Interaction"
        const val PLAY_MOMENT = "Play Moment"

        const val COACHING_SESSION_STARTED = "Coaching Session Started"
        const val COACHING_SESSION_FINISHED = "Coaching Session Finished"
        const val PLAY_SESSION = "Play Session"
        const val OPEN_COMPLETED_SESSION = "Open Completed Session"
        const val DAILY_REFLECTION_RECEIVED = "Daily Reflection Received"
        const val DAILY_REFLECTION_VIEWED = "Daily Reflection Viewed "

        const val ADD_MOMENT_TO_HOME = "Add Moment To Home"
        const val KEY_CONCEPT_VIEWED = "Key Concept Viewed"

        const val TAP_PRE_FILL = "Tap Pre-fill"
        const val ADD_PRE_FILL_TO_NOTE = "Add Pre-fill to note"

        /**
         * Distinct from OPEN_COMPLETED_SESSION and COACHING_SESSION_FINISHED; string matching is
         * exact, so each of these names a separate event.
         */
        const val COMPLETE_SESSION = "Complete Session"
        const val REMINDER_ON = "Reminder On"
        const val REMINDER_OFF = "Reminder Off"
        const val COMPARE_SESSION = "Compare Session"
        const val NOTE_ADDED = "Note Added"
        const val OPEN_APP = "Open App"
        const val PUSH_NOTIFICATION_OPENED = "Push Notification Opened"
        const val ACTIVITY_FEED_ITEM_TAP = "Activity Feed Item Tap"
        const val RATE_APP = "Rating Modal Action"

        const val PREMIUM_SCREEN_INTERACTION = "Premium Screen Interaction"
        const val PAIRING_SCREEN_INTERACTION = "Pairing Screen Interaction"
        const val VIEW_COMPARISON_PRE_FILLS = "View Comparison Pre-fills"

        const val SESSION_FEEDBACK = "Session Feedback"

        // Chat events
        const val CHAT_SENT = "Chat Sent"
        const val CHAT_OPENED = "Chat Opened"

        const val ORDER_COMPLETED = "Order Completed"
        const val CANCEL_SUBSCRIPTION_INQUIRY = "Cancel Subscription Inquiry"
        const val UPGRADE_INITIATED = "Upgrade Initiated"
        const val UPGRADE_FINISHED = "Upgrade Finished"

        const val SIGN_UP = "Sign Up"
        const val LOGIN = "Login"
        const val LOGOUT = "Logout"

        const val SHARE_LASTING_INTERACTION = "Share Lasting Interaction"
        const val SOLRETOR_OFFER_OPENED = "Solretor Offer Opened"
        /**
         * The string adds "Code", so reports list this event as "Solretor Offer Code Requested".
         */
        const val SOLRETOR_OFFER_REQUESTED = "Solretor Offer Code Requested"
        const val RETREAT_OFFER_OPENED = "Retreat Offer Opened"

        const val WORKSHOP_SECTION_OPENED = "Workshop Section Opened"
        const val WORKSHOP_DATES_VIEWED = "Workshop Dates Viewed"
        const val WORKSHOP_DATE_SELECTED = "Workshop Date Selected"
        const val WORKSHOP_BOOKED = "Workshop Booked"
        const val WORKSHOP_ADDED_TO_CALENDAR = "Workshop Added to Calendar"
        /**
         * The text spells "Un-Booked" with a hyphen and a capital B; any change to spelling or
         * case yields a different event name.
         */
        const val WORKSHOP_UNBOOKED = "Workshop Un-Booked"
        const val WORKSHOP_EXITED = "Workshop Exited"
        const val WORKSHOP_JOINED = "Workshop Joined"
        const val WORKSHOP_VIEWED = "Workshop Viewed"
        const val WORKSHOP_LIST_VIEWED = "Workshop List Viewed"
        /**
         * The identifier says Reservations, but the text is the singular "Workshop Reservation
         * List Viewed".
         */
        const val WORKSHOP_RESERVATIONS_VIEWED = "Workshop Reservation List Viewed"
    }

    /**
     * Property keys in mixed styles. Some are lower-case or snake_case, such as quantity, order_id
     * and app_version, and others are title case with spaces, such as Created at and Pairing Code.
     * Each key is its exact string, so bringing them into one style changes what every affected
     * key yields.
     */
    object Properties {
        const val CREATED_AT = "Created at"
        const val DEEP_LINK = "Deep Link"
        const val MINUTES_SINCE_CREATION = "Minutes since creation"
        const val SENDER = "Sender"
        const val BODY = "Body"
        const val MESSAGE_TYPE = "Message Type"
        const val TYPE = "Type"
        const val QUANTITY = "quantity"
        const val RESPONSE = "Response"
        const val ACTION = "Action"
        const val NAME = "name"
        const val TITLE = "Title"
        const val POSITION = "Position"
        const val STEP = "Step"
        const val APP_STATE = "App State"
        const val METHOD = "Method"
        const val SERIES = "Series"
        const val AFFILIATION = "affiliation"
        const val PRICE = "price"
        const val TOTAL = "total"
        const val ORDER_ID = "order_id"
        const val CURRENCY = "currency"
        const val LINK = "Link"
        const val DESCRIPTION = "Description"
        /**
         * Written "SessionID", unlike COACHING_SESSION_ID below, whose text ends in "Id" after a
         * space; the two are distinct keys.
         */
        const val SESSION_ID = "SessionID"

        const val FIRST_NAME = "firstname"
        const val LAST_NAME = "lastname"
        const val EMAIL = "email"
        const val SKU = "sku"
        const val CATEGORY = "category"
        const val PRODUCT_ID = "product_id"
        const val PRODUCTS = "products"
        const val USER_ID = "user_id"
        const val APP_VERSION = "app_version"
        const val COUPON = "coupon"
        const val URL = "url"

        const val PAIRING_CODE = "Pairing Code"
        const val STATUS = "Status"
        const val RESPONSE_NUMBER = "Response Number"
        const val YEARS_MARRIED = "Years Married"
        /**
         * The text is "Added details", not a form of the identifier ADDED_RESPONSE.
         */
        const val ADDED_RESPONSE = "Added details"
        const val COMPARISON_ITEM_TYPE = "Comparison Item Type"
        const val ACTIVITY_TYPE = "Activity Type"

        /**
         * USER_NAME is "Name" while NAME above is "name"; Kotlin string equality is
         * case-sensitive, so these are two different keys.
         */
        const val USER_NAME = "Name"
        const val MESSAGE_VARIANT = "Message Variant"
        const val VARIANT = "Variant"
        const val NUMBER = "Number"

        const val THERAPIST = "Therapist"
        const val PARENTS = "Parents"
        const val PAIRING = "Pairing"
        const val SUBSCRIPTION_TYPE = "Subscription type"
        const val LABEL = "Label"
        const val COACHING_SESSION_ID = "Coaching Session Id"

        const val UNREAD_NOTES = "Unread notes"
        const val GENDER = "gender"
        const val DURATION = "Duration"
        const val SUBSCRIBED = "Subscribed"
        /**
         * The text ends in "Strengths", which the identifier MHI_FIRST_ASSESSMENT leaves out.
         */
        const val MHI_FIRST_ASSESSMENT = "MHI First Assessment Strengths"
        const val LOCATION = "Location"
        const val MONTH_OF_SIGN_UP = "Month of sign up"
        const val WEEK_OF_SIGN_UP = "Week of sign up"

        const val PRE_FILL = "pre-fill"

        const val ORGANIZATION = "Organization"
    }

    /**
     * Fixed property values. Unlike Events and Properties, most entries carry a topic prefix
     * (ACTION_, CATEGORY_, LABEL_, SENDER_, METHOD_, LOCATION_), though some, such as READ and
     * COVID_19_PASS, carry none.
     */
    object Values {
        const val ACTION_SUBMIT_PARTNER_CODE = "submit partner code"
        const val ACTION_PAIR_WITH_PREMIUM_PARTNER = "Pair with premium partner"
        const val ACTION_PAIR_WITH_NON_PREMIUM_PARTNER = "Pair with non-premium partner"
        const val ACTION_TEXT_CODE = "text code"
        const val ACTION_COPY = "copy"
        const val ACTION_TAP_IM_FIRST = "Tap I'm First"
        const val ACTION_TAP_IM_JOINING = "Tap I'm Joining"
        const val ACTION_TAP_TAKE_LATER = "Tap Take Later"

        const val ACTION_INITIATE_PAYMENT = "Initiate Payment"
        const val ACTION_AUTO_UPGRADE = "Auto-Upgrade"
        /**
         * ACTION_CANCEL yields "Cancel Payment", not just "Cancel".
         */
        const val ACTION_CANCEL = "Cancel Payment"
        const val ACTION_UPGRADE_SUCCEEDED = "Upgrade Succeeded"
        const val ACTION_UPGRADE_FAILED = "Upgrade Failed"
        const val ACTION_UPGRADE_FAILED_NO_INTERNET = "Upgrade Failed (No Internet)"
        const val ACTION_EXIT_SCREEN = "Exit Screen"
        const val ACTION_PURCHASE_RESTORED = "Purchase Restored"
        /**
         * Though grouped with the ACTION_ entries, this constant carries a POSITION_ prefix
         * instead.
         */
        const val POSITION_START_ASSESSMENT_SCREEN = "Start Assessment Screen"

        const val ACTION_TAP_START = "Tap Start"
        const val ACTION_TAP_NEXT = "Tap Next"
        const val ACTION_TAP_X = "Tap X"

        const val CATEGORY_BI_ANNUALLY = "Bi-Annually"
        const val CATEGORY_MONTHLY = "Monthly"
        const val CATEGORY_QUARTERLY = "Quarterly"
        const val CATEGORY_YEARLY = "Yearly"
        const val COVID_19_PASS = "Covid-19 Pass"
        const val FREE_INVITATION = "Free Invitation"

        const val LABEL_COMPARISON_READY = "Comparison Ready"
        const val LABEL_PARTNER_COMPLETED_SESSION = "Partner Completed Session"

        const val READ = "Read"
        const val UNREAD = "Unread"
        const val SUBSEQUENT_REPLIES = "Subsequent Replies"
        const val FIRST_REPLY_TO_PARTNER = "First Reply to Partner"
        const val FIRST_NOTE = "First Note"

        const val SENDER_LOCAL = "Local"
        const val SENDER_PUSH = "Push"

        const val METHOD_EMAIL = "Email"
        const val METHOD_FACEBOOK = "Facebook"

        /**
         * Same text as Events.SIGN_UP; the two constants are independent, so editing one leaves
         * the other unchanged.
         */
        const val LOCATION_SIGN_UP = "Sign Up"
        const val LOCATION_ONBOARDING = "Onboarding"
        const val LOCATION_PRE_PAIRING = "Pre-pairing screen"

        const val ACTIVITY_FEED = "Activity Feed"
        const val COMPLETED_SESSION_NEXT_UP = "Completed Session page, Next Up"

        /**
         * The only workshop-related value; the workshop event names live in Events.
         */
        const val WORKSHOP_DETAILS = "Workshop Details"
    }
}
