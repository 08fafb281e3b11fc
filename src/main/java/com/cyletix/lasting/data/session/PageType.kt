/*
 * Maps the string tags that mark kinds of pages and page sections to enum constants and back. Each
 * constant stores its tag, and both toString and value() return it, so writing a constant as text
 * gives the tag. fromValue reverses that lookup, and quizPageTypes groups the constants that count
 * as quiz pages.
 */
package com.cyletix.lasting.data.session

internal const val INTRO_PAGE_TYPE = "intro-pages"
internal const val SELECTION_PAGE_TYPE = "quiz-selection-pages"
internal const val SELECTED_PAGE_TYPE = "quiz-selected-pages"
internal const val QUIZ_TYPING_PAGE_TYPE = "quiz-typing-pages"
internal const val QUIZ_RESULTS_TYPE = "quiz-result-pages"
internal const val MEDIA_PAGE_TYPE = "media-pages"
internal const val RECOMMENDATIONS_PAGE_SECTION_TYPE = "recommendations-page-sections"
internal const val REMINDERS_PAGE_SECTION_TYPE = "reminders-page-sections"
internal const val CUSTOM_PAGE_SECTIONS_TYPE = "custom-page-sections"
internal const val STRENGTHS_PAGE_SECTIONS_TYPE = "strengths-page-sections"
internal const val QA_PAGE_SECTIONS_TYPE = "qa-page-sections"
internal const val WEAKNESSES_PAGE_SECTIONS_TYPE = "weaknesses-page-sections"

enum class PageType(private val value: String) {
    INTRO_PAGE(INTRO_PAGE_TYPE),
    SELECTION_PAGE(SELECTION_PAGE_TYPE),
    SELECTED_PAGE(SELECTED_PAGE_TYPE),
    MEDIA_PAGE(MEDIA_PAGE_TYPE),
    QUIZ_TYPING_PAGE(QUIZ_TYPING_PAGE_TYPE),
    QUIZ_RESULTS(QUIZ_RESULTS_TYPE),
    RECOMMENDATION_PAGE_SECTIONS(RECOMMENDATIONS_PAGE_SECTION_TYPE),
    REMINDERS_PAGE_SECTION(REMINDERS_PAGE_SECTION_TYPE),
    CUSTOM_PAGE_SECTIONS(CUSTOM_PAGE_SECTIONS_TYPE),
    STRENGTH_PAGE_SECTIONS(STRENGTHS_PAGE_SECTIONS_TYPE),
    WEAKNESS_PAGE_SECTIONS(WEAKNESSES_PAGE_SECTIONS_TYPE),
    QA_PAGE_SECTIONS(QA_PAGE_SECTIONS_TYPE),
    ;

    /**
     * Returns the tag rather than the constant name, so a string template holding MEDIA_PAGE
     * produces "media-pages".
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        val quizPageTypes = listOf(SELECTION_PAGE, SELECTED_PAGE, QUIZ_TYPING_PAGE)

        /**
         * Scans the constants in declaration order and throws IllegalArgumentException carrying
         * the unmatched string for any unknown tag, so callers passing unchecked input must catch
         * it.
         */
        fun fromValue(v: String): PageType {
            return values()
                .firstOrNull { it.value == v } ?: throw IllegalArgumentException(v)
        }
    }
}
