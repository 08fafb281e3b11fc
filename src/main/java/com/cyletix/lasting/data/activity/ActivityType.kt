/*
 * Lists the known activity kinds, each paired with a string form. toString and value() both return
 * that string, and fromValue maps a string back to its constant.
 */
package com.cyletix.lasting.data.activity

enum class ActivityType(private val value: String) {
    ANNOUNCEMENT_ACTIVITY("AnnouncementActivity"),
    ASSESSMENT_REMINDER_ACTIVITY("AssessmentReminderActivity"),
    COMPARISON_UNLOCKED_ACTIVITY("ComparisonUnlockedActivity"),
    COMPLETED_SESSION_CELEBRATION_ACTIVITY("CompletedSessionCelebrationActivity"),
    FEEDBACK_ACTIVITY("FeedbackActivity"),
    PAIRED_WITH_PARTNER_ACTIVITY("PairedWithPartnerActivity"),
    PARTNER_ADDED_SERIES_TO_HOME_ACTIVITY("PartnerAddedSeriesToHomeActivity"),
    PARTNER_COMPLETED_SESSION_ACTIVITY("PartnerCompletedSessionActivity"),
    PARTNER_VIEWED_COMPARISON_ACTIVITY("PartnerViewedComparisonActivity"),
    PARTNER_ADDED_NOTE_ACTIVITY("PartnerAddedNoteActivity"),
    APP_RATING_ACTIVITY("AppRatingActivity"),
    UNKNOWN("Unknown");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Walks values() in declaration order and needs an exact, case-sensitive match. Any other
         * string, such as "announcementActivity", returns UNKNOWN instead of throwing.
         */
        fun fromValue(v: String): ActivityType {
            for (currentValue in values()) {
                if (currentValue.value == v) {
                    return currentValue
                }
            }
            return UNKNOWN
        }
    }
}
