/*
 * Session is a serializable domain model for one session, and its identity is its id alone. Its
 * body properties pages, sessionType and fullDetails are assigned after construction. The helper
 * checks read those properties, so their answers change once pages and sessionType are set.
 */
package com.garvovel.core.domain.model

import app.enums.PageType
import app.enums.SessionType
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class Session(
    override val id: Long,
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
    val researchCitations: List<String> = emptyList(),
    val isLastPageResults: Boolean = false,
    val keyConceptIDs: List<Long> = emptyList()
) : BaseModel() {

    /**
     * The data class copy() builds a new instance from constructor values only, so a copy starts
     * with empty pages, null sessionType and fullDetails false.
     */
    var pages: List<Page> = emptyList()
    var sessionType: SessionType? = null
    var fullDetails: Boolean = false

    /**
     * Two sessions with the same id are equal even if their titles or pages differ, and hashCode
     * matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Session::class != other::class) return false

        other as Session

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun isAssessment1(): Boolean {
        return sessionType == SessionType.ASSESSMENT_1 || sessionType == SessionType.ASSESSMENT
    }

    fun isAssessment2(): Boolean {
        return sessionType == SessionType.ASSESSMENT_2 || sessionType == SessionType.ASSESSMENT2
    }

    fun isMediaSession(): Boolean {
        return pages.any { it.type == PageType.MEDIA_PAGE }
    }

    /**
     * A null seriesId counts as a standalone session.
     */
    fun isSingleSession(): Boolean {
        return this.seriesId == null
    }

    /**
     * For assessment 1, only ASSESSMENT returns true and ASSESSMENT_1 returns false; with no
     * QUIZ_RESULTS page the result is false.
     */
    fun shouldShowResultsPage(): Boolean {
        // if assessment
        if (isAssessment1()) {
            return sessionType == SessionType.ASSESSMENT
        } else {
            // if non assessment
            val resultsPage = pages.firstOrNull { it.type == PageType.QUIZ_RESULTS } ?: return false
            // Throws if the results page has null pageSections.
            return resultsPage.pageSections!!.any {
                it.type == PageType.STRENGTH_PAGE_SECTIONS ||
                        it.type == PageType.WEAKNESS_PAGE_SECTIONS
            }
        }
    }
}
