/*
 * Describes one page of a session, either as Gson reads it or as filled in afterwards: its text,
 * media, colors, quiz items and results sections. The parent session, the key-concept id and the
 * two lookup maps are not read from JSON keys here, so other code must set them before the helpers
 * below can use them. Answer checks go to QuizController with the session id, key concepts come
 * from DataController, and image choice prefers URLs from the parent session's series over the
 * page's own URL.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.google.gson.annotations.SerializedName

class Page {
    @JvmField
    var id: Int? = null

    @SerializedName("series-id")
    var seriesId: Int? = null
    @SerializedName("session-id")
    @JvmField
    var sessionId: Int? = null

    @JvmField
    var subtitle: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var content: String? = null
    @JvmField
    var cta: String? = null
    @JvmField
    var type: String? = null
    @SerializedName("media-url")
    @JvmField
    var mediaUrl: String? = null
    @SerializedName("background-image-url")
    var backgroundImageUrl: String? = null
    @SerializedName("hero-image-url")
    var headerImageURLString: String? = null
    @JvmField
    var position: Int? = null

    @SerializedName("allow-other-answer")
    var allowOtherAnswer: Boolean = false
    @SerializedName("allowed-select-number")
    @JvmField
    var allowedSelectNumber: Int? = null
    @SerializedName("placeholder-text")
    @JvmField
    var placeholderText: String? = null

    @SerializedName("background-colors")
    @JvmField
    var backgroundColors: String? = null
    @SerializedName("text-color")
    var textColorHex: String? = null
    @SerializedName("cta-label-color")
    var ctaTextColorHex: String? = null
    @SerializedName("cta-shadow-color")
    var ctaShadowColorHex: String? = null
    @SerializedName("checkmark-color")
    var checkmarkColorHex: String? = null
    @SerializedName("progressbar-color")
    var progressbarColorHex: String? = null
    @JvmField
    var gradientStartColorHex: String? = null
    @JvmField
    var gradientEndColorHex: String? = null


    @JvmField
    var quizItems: ArrayList<QuizItem> = ArrayList()
    /**
     * Must be kept in step with quizItems by whoever fills them, because getQuizItem reads only
     * this map.
     */
    @JvmField
    var quizItemsMapping: android.util.SparseArray<QuizItem> = android.util.SparseArray()
    //key: id of quiz item

    @JvmField
    var quizResultsSections: ArrayList<QuizResultsSection> = ArrayList()
    /**
     * Keyed by an Int and holding a String; nothing in this file reads or writes it.
     */
    @JvmField
    var quizResultsMapping: HashMap<Int, String> = HashMap()

    @JvmField
    var parentSession: Session? = null
    @JvmField
    var keyConceptID: Int? = null

    /**
     * Returns null when the id is null, and also when no item is stored under it, since a
     * SparseArray lookup of a missing key gives null.
     */
    fun getQuizItem(id: Int?): QuizItem? {
        return if (id != null) return quizItemsMapping[id] else null
    }

    /**
     * Returns false when the session id or page id is null, or when QuizController has no quiz
     * data for the session. Otherwise it returns true if either the text responses or the
     * selections stored under this page id are non-empty. A missing entry counts as empty, so a
     * page with id 7 and no entry in either map gives false.
     */
    fun doesHaveAnswers(): Boolean {
        if (sessionId == null || QuizController.shared().getQuizDataForSessionID(sessionId!!) == null || id == null) {
            return false
        }

        val textResponseArrays =
            QuizController.shared().getQuizDataForSessionID(sessionId!!)?.textResponsesPerPage
        val selectionResponseArrays =
            QuizController.shared().getQuizDataForSessionID(sessionId!!)?.selectionsPerPage

        val hasResponses =
            (textResponseArrays?.get(id!!)?.isNotEmpty()
                ?: false) || (selectionResponseArrays?.get(id!!)?.isNotEmpty() ?: false)

        return hasResponses
    }

    /**
     * Only calls DataController when a key-concept id is set; otherwise it returns null.
     */
    fun getKeyConcept() = if (keyConceptID == null) null else DataController.shared().getKeyConcept(keyConceptID!!)


    /**
     * Equality uses only id, so two different pages that both have a null id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Page) {
            return if (other === this) {
                true
            } else {
                other.id == this.id

            }
        }
        return false
    }

    /**
     * A null id hashes to 0, which matches equals treating all null-id pages as equal.
     */
    override fun hashCode(): Int = id ?: 0

    /**
     * A null hero URL always gives "", even when a series exists. A non-null URL gives the series
     * learning-screen URL when the parent session has a series, even if that URL is empty or the
     * page's own URL is set. Without a series, an empty URL falls back to the session's header
     * image and a non-empty one is used as is; any null result becomes "".
     */
    val headerImage: String
        get() {
            var img: String? = headerImageURLString
            if (headerImageURLString != null) {
                img = if (parentSession?.parentSeries != null) {
                    parentSession?.parentSeries?.learningScreenUrl
                } else {
                    if (headerImageURLString!!.isEmpty()) parentSession?.headerImage else headerImageURLString
                }

            } else {
                img = ""
            }

            return img ?: ""
        }

    /**
     * With a series, the image is chosen by page type: typing and selection pages share
     * formSelectUrl, media pages use fullScreenUrl, and every other type, including selected and
     * result pages, uses learningScreenUrl. The result can be null when the chosen series URL is
     * null. Without a series, the page's own non-empty URL wins, then the session's header image,
     * then "" when there is no session.
     */
    fun getPageImage(pageType: String): String? {
        return if (parentSession?.parentSeries != null) {
            when (pageType) {
                INTRO_PAGE -> parentSession?.parentSeries?.learningScreenUrl
                MEDIA_PAGE -> parentSession?.parentSeries?.fullScreenUrl
                QUIZ_TYPING_PAGE -> parentSession?.parentSeries?.formSelectUrl
                SELECTION_PAGE -> parentSession?.parentSeries?.formSelectUrl
                else -> parentSession?.parentSeries?.learningScreenUrl
            }
        } else {
            if (headerImageURLString?.isNotEmpty() == true) headerImageURLString
            else if (parentSession != null) parentSession?.headerImage else ""
        }
    }


    /**
     * Page type strings; getPageImage compares the pageType argument against the first four of
     * them.
     */
    companion object {
        const val INTRO_PAGE = "intro-pages"
        const val MEDIA_PAGE = "media-pages"
        const val QUIZ_TYPING_PAGE = "quiz-typing-pages"
        const val SELECTION_PAGE = "quiz-selection-pages"
        const val SELECTED_PAGE = "quiz-selected-pages"
        const val QUIZ_RESULTS = "quiz-result-pages"

    }
}
