/*
 * Maps page and page-section kinds to hyphenated strings that toString and value() return, and
 * fromValue converts a string back.
 */
package app.enums

import kotlinx.serialization.Serializable

/**
 * PageType
 */
@Serializable
enum class PageType(private val value: String) {
  /**
   * Names do not always echo the strings: SELECTED_PAGE is "quiz-selected-pages" and QUIZ_RESULTS
   * is "quiz-result-pages".
   */
  INTRO_PAGE("intro-pages"),
  SELECTION_PAGE("quiz-selection-pages"),
  SELECTED_PAGE("quiz-selected-pages"),
  MEDIA_PAGE("media-pages"),
  QUIZ_TYPING_PAGE("quiz-typing-pages"),
  QUIZ_RESULTS("quiz-result-pages"),
  RECOMMENDATION_PAGE_SECTIONS("recommendations-page-sections"),
  REMINDERS_PAGE_SECTION("reminders-page-sections"),
  CUSTOM_PAGE_SECTIONS("custom-page-sections"),
  STRENGTH_PAGE_SECTIONS("strengths-page-sections"),
  WEAKNESS_PAGE_SECTIONS("weaknesses-page-sections"),
  QA_PAGE_SECTIONS("qa-page-sections");

  override fun toString(): String {
    return value
  }

  public fun value(): String {
    return value
  }

  companion object {

    /**
     * A null input matches no entry, so it throws IllegalArgumentException, as any unmatched
     * string does.
     */
    public fun fromValue(v: String?): PageType {
      PageType.values().forEach {
        if (it.value == v) {
          return it
        }
      }
      throw IllegalArgumentException(v)
    }
  }

}
