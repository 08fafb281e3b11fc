/*
 * Holds a session's display data and, from its type and pages, works out whether it is an
 * assessment, a media session, a standalone session, has quiz questions or should show a results
 * page. sessionType, fullDetails and pages are mutable properties set after construction. The
 * page-based checks see only what pages holds when they are called, so they answer false while it
 * is empty. Equality and hashing use id alone.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.common.BaseModel

data class Session(
    override var id: Long,
    val thumbnailImageUrl: String? = null,
    val heroImageURL: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val position: Int?,
    val minutes: Int? = null,
    val backgroundColors: String? = null,
    val seriesId: Long? = null,
    val seriesTitle: String? = null,
    val backgroundImageURL: String? = null,
    val mediaURL: String? = null,
    val researchCitations: List<String> = listOf(),
    val isLastPageResults: Boolean = false,
    val keyConceptIDs: List<Long> = listOf(),
) : BaseModel() {

    /**
     * These sit outside the constructor, so copy() does not carry them over and the generated
     * component functions leave them out.
     */
    var sessionType: SessionType? = null
    var fullDetails: Boolean = false
    var pages: List<Page> = listOf()

    /**
     * Each check accepts either of two SessionType constants as the same assessment stage.
     */
    fun isAssessment1(): Boolean =
        sessionType == SessionType.ASSESSMENT_1 || sessionType == SessionType.ASSESSMENT

    fun isAssessment2(): Boolean =
        sessionType == SessionType.ASSESSMENT_2 || sessionType == SessionType.ASSESSMENT2

    fun isMediaSession(): Boolean =
        pages.any { page ->
            page.type == PageType.MEDIA_PAGE
        }

    fun isSingleSession(): Boolean = seriesId == null

    fun hasQuizQuestions(): Boolean =
        pages.any { page -> page.type in PageType.quizPageTypes }

    /**
     * Assessment-1 sessions answer from the type alone, returning true only for ASSESSMENT;
     * otherwise the first QUIZ_RESULTS page must hold at least one strength or weakness section.
     */
    fun shouldShowResultsPage(): Boolean {
        if (isAssessment1()) return sessionType == SessionType.ASSESSMENT

        val resultsPage =
            pages.firstOrNull { it.type == PageType.QUIZ_RESULTS }

        // With no results page, the safe call yields null, ?: true supplies true, and the negation
        // returns false; a results page holding one WEAKNESS_PAGE_SECTIONS section makes none()
        // false, so the method returns true.
        return !(resultsPage?.pageSections
            ?.none { pageSection ->
                pageSection.type == PageType.STRENGTH_PAGE_SECTIONS ||
                    pageSection.type == PageType.WEAKNESS_PAGE_SECTIONS
            } ?: true)
    }

    // Sessions are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Session
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Prints constructor fields only, leaving out sessionType, fullDetails and pages.
     */
    override fun toString(): String {
        return buildString {
            append("Session(id=")
            append(id)
            append(", thumbnailImageUrl=")
            append(thumbnailImageUrl)
            append(", heroImageURL=")
            append(heroImageURL)
            append(", title=")
            append(title)
            append(", subtitle=")
            append(subtitle)
            append(", description=")
            append(description)
            append(", position=")
            append(position)
            append(", minutes=")
            append(minutes)
            append(", backgroundColors=")
            append(backgroundColors)
            append(", seriesId=")
            append(seriesId)
            append(", seriesTitle=")
            append(seriesTitle)
            append(", backgroundImageURL=")
            append(backgroundImageURL)
            append(", mediaURL=")
            append(mediaURL)
            append(", researchCitations=")
            append(researchCitations)
            append(", isLastPageResults=")
            append(isLastPageResults)
            append(", evbeBexIDs=")
            append(keyConceptIDs)
            append(")")
        }
    }
}
