/*
 * Maps coaching page kinds to hyphenated strings, which toString and value() return; fromValue
 * reverses the mapping.
 */
package app.enums

import kotlinx.serialization.Serializable

/**
 * Possible coach page types, one of "content-coaching-pages", "quiz-coaching-pages" or "coaching-quiz-items"
 */
@Serializable
enum class CoachPageType(private val value: String) {
  CONTENT_COACHING_PAGES("content-coaching-pages"),
  QUIZ_COACHING_PAGES("quiz-coaching-pages"),
  COACHING_QUIZ_ITEMS("coaching-quiz-items");

  override fun toString(): String {
    return value
  }

  fun value(): String {
    return value
  }

  companion object {

    /**
     * Only exact matches count: "quiz-coaching-pages" gives QUIZ_COACHING_PAGES, but
     * "Quiz-Coaching-Pages" throws IllegalArgumentException with the input as its message.
     */
    public fun fromValue(v: String): CoachPageType {
      CoachPageType.values().forEach {
        if (it.value == v) {
          return it
        }
      }
      throw IllegalArgumentException("$v")
    }
  }

}
