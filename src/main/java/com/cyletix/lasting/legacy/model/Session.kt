/*
 * Models one session as read from JSON by Gson, with hyphenated keys mapped through SerializedName
 * and other fields matched by name. Derived values such as the parent series, key concepts and
 * completion are not stored. They are looked up through DataController.shared() on each access, so
 * they reflect whatever that controller holds at the time. Pages are kept in ascending position
 * order by addPage. updateValuesFromSession overwrites this object from a freshly loaded copy with
 * the same id and points every page back at it. The session type title drives the assessment,
 * results-page and completed-screen checks.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

class Session : Comparable<Session> {
    class Type {
        @JvmField
        var id: Int = 0

        @JvmField
        var title: String? = null
    }

    @JvmField
    var id: Int = 0

    @JvmField
    var title: String? = null

    var subtitle: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var position: Int = 0

    @JvmField
    var minutes: Int = 0

    @JvmField
    @SerializedName("background-colors")
    var backgroundColors: String? = null

    @JvmField
    @SerializedName("series-id")
    var seriesId: Int = 0

    @SerializedName("background-image-url")
    var backgroundImageURL: String? = null

    @SerializedName("hero-image-url")
    var headerImageURLString: String? = null

    @SerializedName("thumbnail-image-url")
    var thumbnailImageURLString: String? = null

    @SerializedName("media-url")
    var mediaURL: String? = null

    @JvmField
    @SerializedName("research-citations")
    var researchCitations = arrayListOf<String>()

    @JvmField
    @SerializedName("is-last-page-results")
    var isLastPageResults: Boolean = false

    @JvmField
    var gradientStartColorHex: String? = null

    @JvmField
    var gradientEndColorHex: String? = null
    @JvmField
    var sessionType: Type? = null
    @JvmField
    var pages = arrayListOf<Page>()
    @JvmField
    var keyConceptIDs = arrayListOf<Int>()
    /**
     * Set only by updateValuesFromSession, and set even when the merged copy carried no pages.
     */
    @JvmField
    var hasLoadedDetails = false

    /**
     * Null when the controller has no series for seriesId, which isSingle treats as a standalone
     * session.
     */
    val parentSeries: Series?
        get() = DataController.shared().getSeries(seriesId)

    /**
     * Builds a new list on each read, in keyConceptIDs order, and silently skips IDs the
     * controller cannot resolve.
     */
    val keyConcepts: ArrayList<KeyConcept>
        get() {
            val results = arrayListOf<KeyConcept>()
            for (keyConceptID in keyConceptIDs) {
                val keyConcept = DataController.shared().getKeyConcept(keyConceptID)
                if (keyConcept != null) {
                    results.add(keyConcept)
                }
            }
            return results
        }

    /**
     * Once true it is never reset here, so isCompleted stops consulting the user's series after
     * the first hit.
     */
    protected var completed: Boolean = false

    // Lazily filled from the user's series progress
    var completedAt: Date? = null
        private set
        get() {
            // Only a null value triggers a lookup, so a session with no recorded date repeats the
            // lookup on every read.
            if (field == null) {
                val userSeries = DataController.shared().getUserSeries(seriesId)
                if (userSeries != null) {
                    field = userSeries.completedSessionWithDates[id]
                }
            }
            return field
        }

    /**
     * Reads the completion date for this id from the user's series map. A non-null date latches
     * completed to true and also caches completedAt. Without user series data it returns the
     * latched value, which starts as false.
     */
    val isCompleted: Boolean
        get() {
            val userSeries = DataController.shared().getUserSeries(seriesId)
            if (userSeries != null && !completed) {
                completedAt = userSeries.completedSessionWithDates[id]
                if (completedAt != null) {
                    completed = true
                }
            }
            return completed
        }

    fun isSingle(): Boolean {
        return parentSeries == null
    }

    /**
     * Does nothing when the ids differ. The lists are taken by reference from the other session,
     * so later changes to its pages or key concept IDs show up here too.
     */
    fun updateValuesFromSession(session: Session) {
        if (id == session.id) {
            title = session.title
            subtitle = session.subtitle
            description = session.description
            position = session.position
            minutes = session.minutes
            backgroundColors = session.backgroundColors
            seriesId = session.seriesId
            backgroundImageURL = session.backgroundImageURL
            mediaURL = session.mediaURL
            researchCitations = session.researchCitations
            isLastPageResults = session.isLastPageResults
            sessionType = session.sessionType
            gradientStartColorHex = session.gradientStartColorHex
            gradientEndColorHex = session.gradientEndColorHex
            keyConceptIDs = session.keyConceptIDs
            pages = session.pages
            thumbnailImageURLString = session.thumbnailImageURLString

            // If we replace pages, we should always keep the parent session
            if (pages != null) {
                pages.forEach { it.parentSession = this }
            }

            hasLoadedDetails = true
        }
    }

    /**
     * Inserts before the first page whose position is strictly greater, treating null positions as
     * -1, so a page with an equal position goes after the existing ones. Example: positions 1, 3,
     * 5 plus a new 3 inserts at index 2, giving 1, 3, 3, 5. The order holds only if the list was
     * already sorted.
     */
    fun addPage(page: Page) {
        page.parentSession = this

        var pageInserted = false
        var i = 0
        while (i <= pages.size - 1) {
            val existingPage = pages[i]
            if ((existingPage.position ?: -1) > (page.position ?: -1)) {
                pages.add(i, page)
                pageInserted = true
                break
            }
            i++
        }

        // Reached when no existing position is greater, including when the list is empty, so the
        // page is appended.
        if (!pageInserted) {
            pages.add(page)
        }
    }

    /**
     * Uppercases with Locale.ROOT so the match ignores case and the device locale. A missing type
     * or title yields false.
     */
    fun canShowCompletedSession(): Boolean {
        return completeSessionTypes.contains(sessionType?.title?.uppercase(Locale.ROOT))
    }

    fun isAssessment(): Boolean {
        return sessionType?.title.equals(SESSION_TYPE_ASSESSMENT, ignoreCase = true) || sessionType?.title.equals(SESSION_TYPE_ASSESSMENT_2, ignoreCase = true)
    }

    /**
     * Matches both spellings of the second assessment, with or without a space.
     */
    fun isAssessment2(): Boolean {
        return sessionType?.title.equals(SESSION_TYPE_ASSESSMENT_2, ignoreCase = true) || sessionType?.title.equals(SESSION_TYPE_ASSESSMENT2, ignoreCase = true)
    }

    /**
     * Assessments show results unless their title is the plain ASSESSMENT. For other sessions, the
     * first quiz-result page decides: the result is true only if that page has a strengths or
     * weaknesses section. If there is no such page, the result is false.
     */
    fun shouldShowResultsPage(): Boolean {
        if (isAssessment()) {
            return !sessionType?.title.equals(SESSION_TYPE_ASSESSMENT, ignoreCase = true)
        } else {
            var i = 0
            while (i <= pages.size - 1) {
                val page = pages[i]
                if (page.type == "quiz-result-pages") {
                    return page.quizResultsSections.any { it.type == "strengths-page-sections" || it.type == "weaknesses-page-sections" }
                }
                i++
            }
            return false
        }
    }

    /**
     * Falls back from the session's own hero image to the parent series' header image, then to an
     * empty string, using returns inside the elvis chain.
     */
    val headerImage: String
        get() {
            return headerImageURLString
                    ?: return parentSeries?.headerImage
                    ?: return ""
        }

    fun isMediaSession(): Boolean {
        var i = 0
        while (i <= pages.size - 1) {
            val page = pages[i]
            if (page.type == "media-pages") {
                return true
            }
            i++
        }
        return false
    }

    /**
     * Gives the index of the last page for which doesHaveAnswers is true, scanning from the end.
     * It returns 0 when no page matches, which looks the same as a match at index 0.
     */
    private val completedPagePosition: Int
        get() {
            var i = pages.size - 1
            while (i >= 0) {
                val page = pages[i]
                if (page.doesHaveAnswers()) {
                    return i
                }
                i--

            }
            return 0
        }

    /**
     * Scans backward for the last page with answers that QuizController reports as submitted, and
     * returns the index after it. A match at index 0 is returned as 0. Example: with four pages
     * and page 2 submitted last, the result is 3. If page 3 is submitted, the result is 4, equal
     * to pages.size.
     */
    fun getFirstIncompletePagePosition(): Int {
        var i = pages.size - 1
        while (i >= 0) {
            val page = pages[i]
            if (page.doesHaveAnswers() && QuizController.shared().hasAnswerBeenSubmitted(page)) {
                return if (i > 0) i + 1 else i
            }
            i--
        }
        return 0
    }

    /**
     * A standalone session counts as started when the controller has a user single for this id. A
     * series session needs a page with answers beyond index 0.
     */
    fun isStartedByUser(): Boolean {
        return if (isSingle()) {
            val userSingle = DataController.shared().getUserSingle(id)
            userSingle != null
        } else {
            // The 0th position element is generally the intro page and can not be used as indication of this session having started
            completedPagePosition > 0
        }
    }

    /**
     * Returns false for an empty page list or an index past the end. Otherwise answers are saved
     * for every page type except intro-pages.
     */
    fun shouldSaveAnswers(currentPageIndex: Int): Boolean {
        return if (pages.isEmpty() || currentPageIndex >= pages.size) {
            false
        } else {
            val page = pages[currentPageIndex]
            page.type != "intro-pages"
        }
    }

    val hasQuizAnswers: Boolean
        get() {
            return pages.any { it.doesHaveAnswers() }
        }

    /**
     * Equality and hashCode use only id, while compareTo orders by position, so sorting and set
     * membership depend on different fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other is Session) {
            other.id == this.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id
    }

    override fun compareTo(other: Session): Int {
        return position.compareTo(other.position)
    }

    companion object {
        @JvmField
        var SESSION_TYPE_ASSESSMENT = "ASSESSMENT"
        var SESSION_TYPE_ASSESSMENT_1 = "ASSESSMENT 1"
        var SESSION_TYPE_EXERCISE = "EXERCISE"
        var SESSION_TYPE_VISION = "VISION"
        var SESSION_TYPE_REFLECTION = "REFLECTION"
        var SESSION_TYPE_ASSESSMENT_2 = "ASSESSMENT 2"
        var SESSION_TYPE_ASSESSMENT2 = "ASSESSMENT2"

        /**
         * Built from the constants' values when the companion initializes. ASSESSMENT 1 and
         * ASSESSMENT2 are not in the list, so canShowCompletedSession returns false for them.
         */
        private val completeSessionTypes = arrayListOf(SESSION_TYPE_ASSESSMENT,
                SESSION_TYPE_EXERCISE,
                SESSION_TYPE_VISION,
                SESSION_TYPE_REFLECTION,
                SESSION_TYPE_ASSESSMENT_2)
    }
}
