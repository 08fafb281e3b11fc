/*
 * Lists activity kinds, each paired with its external string, which toString and value() return;
 * the nested serializer maps that string both ways and uses UNKNOWN as the catch-all.
 */
package app.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Types of user activity.
 */
@Serializable
enum class ActivityType(@JvmField val value: String) {

  // Activity Types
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
  /**
   * UNKNOWN is the serializer's fallback, and its own string "Unknown" also reads back as UNKNOWN,
   * so a round trip through it stays stable.
   */
  UNKNOWN("Unknown");

  override fun toString(): String {
    return value
  }

  public fun value(): String {
    return value
  }


  /** Writes a type as its value ("AnnouncementActivity"); a value it does not know reads as UNKNOWN. */
  object ActivityTypeSerializer : KSerializer<ActivityType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ActivityType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ActivityType) = encoder.encodeString(value.value)

    /**
     * Matching is exact and case-sensitive, in declaration order: "FeedbackActivity" yields
     * FEEDBACK_ACTIVITY, while "feedbackActivity" yields UNKNOWN.
     */
    override fun deserialize(decoder: Decoder): ActivityType = decoder.decodeString().let { v ->
      values().firstOrNull { it.value == v } ?: UNKNOWN
    }
  }
}
