/*
 * Defines a fixed catalogue of analytics values. Each enum constant carries human-readable text in
 * displayName, and a reverse lookup maps that text back to a constant. Constants are grouped by
 * name prefix (locations, labels, actions, screens, sections and so on), but the lookup compares
 * only displayName, so constants from different groups that share text compete. The enum is
 * serializable with kotlinx.serialization, which by default writes the constant name rather than
 * displayName. Renaming a constant therefore changes serialized output, while editing a
 * displayName changes only lookup and display.
 */
package app.analytics2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName gives the descriptor a qualified serial name that differs from this
 * class's package and name, so moving or renaming the Kotlin class leaves that serial name
 * unchanged.
 */
@Serializable
@SerialName("com.garvovel.core.utils.analytics.Values")
enum class AnalyticsValue(val displayName: String) {
    OPEN_APP("Open App"),
    TAB_INTERACTION("Tab Interaction"),
    SIGN_UP("Sign Up"),
    SIGN_UP_FAILED("Sign Up Failed"),
    LOGIN("Login"),
    LOGOUT("Logout"),
    /**
     * Method values are lower-case, so fromDisplayName("email") returns METHOD_EMAIL while
     * fromDisplayName("Email") throws.
     */
    METHOD_EMAIL("email"),
    METHOD_FACEBOOK("facebook"),
    METHOD_MAGIC_LINK("magic link"),
    TYPE_VOLUNTARY("voluntary"),
    TYPE_INVOLUNTARY("involuntary"),
    TYPE_FIRST_NOTE("First Note"),
    TYPE_FIRST_REPLY_TO_PARTNER("First Reply to Partner"),
    TYPE_SUBSEQUENT_REPLIES("Subsequent Replies"),
    LOCATION_ACTIVITY_FEED("Activity Feed"),
    LOCATION_COMPLETED_SESSION_PAGE("Completed Session page"),
    LOCATION_COMPLETED_SESSION_NEXT_UP("Completed Session page, Next Up"),
    LOCATION_DEEP_LINK("Deep Link"),
    LOCATION_EXPLORE_TAB("Explore tab"),
    LOCATION_HOME_TAB("Home tab"),
    LOCATION_HOME_TAB_NEXT_UP("Home tab, Next Up"),
    LOCATION_LIBRARY_TAB("Library tab"),
    LOCATION_MOMENT_DETAIL_PAGE("Moment Detail Page"),
    LOCATION_MORE_TAB("More tab"),
    LOCATION_MY_WORKSHOPS_TAB("My Workshops tab"),
    LOCATION_OPEN_APP_POPUP("Open app popup"),
    LOCATION_ONBOARDING_WEB_FLOW("Onboarding web flow"),
    LOCATION_ONBOARDING("Onboarding"),
    LOCATION_PARTNER_PRE_FILL("Invitation Pre-fill Page"),
    LOCATION_PAIRING("Pairing"),
    LOCATION_POST_RECOMMENDATIONS_FLOW("Post-recommendations flow"),
    LOCATION_PREMIUM("Premium"),
    LOCATION_PREMIUM_BOUGHT("Premium Bought"),
    LOCATION_PREMIUM_BLOCKER("Premium Blocker"),
    /**
     * Display text need not follow the constant name: this entry is found only by the exact text
     * "24 hour discount screen".
     */
    LOCATION_PREMIUM_DISCOUNT("24 hour discount screen"),
    LOCATION_RECOMMENDATIONS_PAGE("Recommendations page"),
    LOCATION_SERIES_LIST("Series List"),
    LOCATION_SERIES_DETAIL_PAGE("Series Detail Page"),
    LOCATION_SESSION("Session"),
    LOCATION_SETTINGS("Settings"),
    /**
     * LOCATION_LOGIN and LOCATION_SIGN_UP share their text with LOGIN and SIGN_UP, which are
     * declared earlier, so fromDisplayName never returns either of these two; only direct
     * references reach them.
     */
    LOCATION_LOGIN("Login"),
    LOCATION_SIGN_UP("Sign Up"),
    LOCATION_WORKSHOP_DETAIL_PAGE("Workshop Detail Page"),
    LOCATION_WORKSHOP_SECTIONS("Workshop Sections"),
    LOCATION_WORKSHOP_LIST("Workshop List"),
    LOCATION_JOURNEY_SCREEN("Journey Screen"),
    LOCATION_SUBSCRIPTION_CODE("Subscription code"),
    LOCATION_PROFILE_TAB("Profile tab"),
    LOCATION_COMPARISON_PREVIEW("Comparison Preview"),
    LOCATION_DAILY_REFLECTION("Daily Reflection"),
    LOCATION_IOS_RESULTS_PAGE("results page"),
    LABEL_PARTNER_COMPLETED_SESSION("Partner Completed Session"),
    LABEL_COMPARISON_READY("Comparison Ready"),
    LABEL_PARTNER_MESSAGES("Partner Messages"),
    LABEL_QUARTERLY("quarterly"),
    LABEL_MONTHLY("monthly"),
    LABEL_BI_ANNUAL("bi-annual"),
    /**
     * Lookup needs the full "yearly (trial)" text; "yearly" alone throws.
     */
    LABEL_YEARLY("yearly (trial)"),
    LABEL_RETREAT("retreat"),
    LABEL_UNDEFINED("undefined"),
    /**
     * LABEL_HOME, LABEL_LIBRARY and LABEL_WORKSHOPS precede TAB_HOME, TAB_LIBRARY and
     * TAB_WORKSHOPS, which have identical text, so looking up "Home", "Library" or "Workshops"
     * returns the LABEL_ constant.
     */
    LABEL_HOME("Home"),
    LABEL_LIBRARY("Library"),
    LABEL_ACTIVITY_FEED("ActivityFeed"),
    LABEL_WORKSHOPS("Workshops"),
    LABEL_PROFILE("Profile"),
    ACTION_TAP_IM_FIRST("Tap I'm First"),
    ACTION_TAP_IM_JOINING("Tap I'm Joining"),
    ACTION_SUBMIT_PARTNER_CODE("submit partner code"),
    ACTION_TAP_NEXT("Tap Next"),
    ACTION_TAP_TAKE_LATER("Tap Take Later"),
    ACTION_TAP_SKIP("Tap Skip"),
    ACTION_TAP_SKIP_FOR_NOW("Tap Skip for now"),
    ACTION_TAP_X("Tap X"),
    ACTION_NEXT("Next"),
    ACTION_TEXT_CODE("text code"),
    ACTION_COPY("copy"),
    ACTION_INVITE_PARTNER("invite partner"),
    ACTION_SKIP_SENDING_MESSAGE("Skip sending message"),
    ACTION_ADDITIONAL_REPLIES("Additional Replies"),
    ACTION_FIRST_REPLY_TO_PARTNER("First reply to partner"),
    ACTION_REPLY_TO_COACH("Reply to Coach"),
    ACTION_CLOSE_PROMPT("Close prompt"),
    ACTION_VIEW_PROMPT("View prompt"),
    ACTION_TAP_START("Tap Start"),
    ACTION_EXIT_SCREEN("Exit Screen"),
    ACTION_PREMIUM_SCREEN_OPENED("Premium Screen Opened"),
    ACTION_PAIR_WITH_PREMIUM_PARTNER("Pair with premium partner"),
    ACTION_PAIR_WITH_NON_PREMIUM_PARTNER("Pair with non-premium partner"),
    ACTION_AUTO_UPGRADE("Auto-Upgrade"),
    ACTION_DISMISS_BANNER("Dismiss Banner"),
    ACTION_TAP_BANNER("Tap Banner"),
    SCREEN_WELCOME("Welcome Screen"),
    SCREEN_RECOMMENDATIONS("Recommendations Screen"),
    SCREEN_WORKSHOPS("Workshops Screen"),
    SCREEN_PARTNER_INVITE("Partner Invite Screen"),
    SCREEN_SESSION_INTRO("Session Intro Screen"),
    SCREEN_ONBOARDING_INTRO("Onboarding Intro Screen"),
    SCREEN_PREMIUM("Premium Screen"),
    POSITION_START_ASSESSMENT_SCREEN("Start Assessment Screen"),
    POSITION_PRE_PAIRING("Pre-pairing screen"),
    STEP_CLOSE("Close"),
    STEP_LEAVE_A_REVIEW("Leave a Review"),
    STEP_MODAL_SHOWN("Modal Shown"),
    VARIANT_1_STEP_FULL_SCREEN("1-step full-screen"),
    VARIANT_FREE_INVITATION("Free Invitation"),
    SENDER_PUSH("Push"),
    STATUS_UNREAD("Unread"),
    STATUS_READ("Read"),
    AFFILIATION_GOOGLE_STORE("Google Store"),
    COMPLETED_YES("Yes"),
    COMPLETED_NO("No"),
    PUSH_ENABLED("Enabled"),
    PUSH_DISABLED("Disabled"),
    WORKSHOP_ON_DEMAND("On Demand"),
    ANDROID("Android"),
    IOS("iOS"),
    STRIPE("Stripe"),
    /**
     * Because of the earlier LABEL_ entries, fromDisplayName never yields TAB_HOME, TAB_LIBRARY or
     * TAB_WORKSHOPS; TAB_EXPLORE is the first entry with "Explore", so it wins over
     * SECTION_EXPLORE below.
     */
    TAB_HOME("Home"),
    TAB_EXPLORE("Explore"),
    TAB_LIBRARY("Library"),
    TAB_WORKSHOPS("Workshops"),
    TAB_ACTIVITY("Activity"),
    SECTION_MY_CLASSES("My Classes"),
    SECTION_FEATURED_CLASSES("Featured Classes"),
    SECTION_WORKSHOP_TIMER_BANNER("Workshop Timer Banner"),
    SECTION_MY_SERIES("My Series"),
    SECTION_NEXT_UP("Next Up"),
    SECTION_EXPLORE("Explore"),
    SECTION_WHATS_ON_YOUR_MIND("What's on your mind"),
    SECTION_EXPLORE_BY_CONTENT_TYPE("Explore by content type"),
    SECTION_ESSENTIALS("Essentials"),
    SECTION_UPCOMING_CLASSES("Upcoming classes"),
    SECTION_FEATURED_ON_DEMAND_CLASSES("Featured on demand classes"),
    SECTION_SERIES("Series"),
    SECTION_MEDITATIONS("Meditations"),
    SECTION_ALL_TOPICS("All topics"),
    SECTION_LIVE_CLASSES("Live Classes"),
    SECTION_VIEW_MORE_LIVE_CLASSES("View more live classes"),
    SECTION_ON_DEMAND_CLASSES("On Demand Classes"),
    SECTION_VIEW_MORE_ON_DEMAND_CLASSES("View more on demand classes"),
    SECTION_RELATED_CLASSES("Related Classes"),
    SECTION_VIEW_ALL_FEATURED_CLASSES("View all featured classes"),
    SECTION_VIEW_ALL_MY_CLASSES("View all my classes"),
    SECTION_MY_REMINDERS("My Reminders"),
    SECTION_VIEW_ALL_REMINDERS("View all reminders"),
    /**
     * The semicolon ends the entry list and is required because the companion object follows; new
     * constants go above it, and their position decides which constant wins on shared text.
     */
    ;

    companion object {
        /**
         * Scans entries in declaration order and returns the first exact, case-sensitive match, so
         * cost grows with the entry count and duplicate texts resolve to the earliest constant.
         * Text with no match, including text that differs only in case or surrounding whitespace,
         * raises IllegalArgumentException with the input text as its message; callers that may
         * receive unknown text must catch it.
         */
        fun fromDisplayName(s: String): AnalyticsValue {
            return entries.find { it.displayName == s } ?: throw IllegalArgumentException(s)
        }
    }

}
