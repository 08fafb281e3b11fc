/*
 * Holds one series as mapped from JSON by Gson, with hyphenated keys bound through SerializedName.
 * Its derived properties read shared state from DataController.shared(): the current user and the
 * user's record for this series, looked up by id. Because they query that state on every read,
 * their answers change as the user signs in, pairs or completes sessions. Session ids are filled
 * lazily from the user series when none are loaded. Equality and hashing depend on id alone.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.legacy.controllers.DataController
import com.google.gson.annotations.SerializedName
import java.util.Date

class Series {
    @JvmField
    var id = 0
    @JvmField
    var title: String? = null
    @JvmField
    var description: String? = null
    @JvmField
    var position = 0

    @SerializedName("thumbnail-image-url")
    var thumbnailImageURL: String? = null

    @JvmField
    @SerializedName("hero-image-url")
    var headerImageURLString: String? = null

    @JvmField
    @SerializedName("background-colors")
    var backgroundColors: String? = null

    @SerializedName("series-icon-url")
    var iconUrl: String? = null


    @SerializedName("series-cover-card-url")
    var seriesCoverCardUrl: String? = null

    @SerializedName("my-home-cover-url")
    var homeCoverUrl: String? = null

    @SerializedName("library-cover-url")
    var libraryCoverUrl: String? = null


    @SerializedName("checkmark-color")
    var checkmarkColorHex: String? = null

    @SerializedName("play-button-color")
    var selectedColorHex: String? = null

    @SerializedName("cta-label-color")
    var ctaTextColorHex: String? = null

    @SerializedName("cta-shadow-color")
    var ctaShadowColorHex: String? = null

    @JvmField
    var gradientStartColorHex: String? = null
    @JvmField
    var gradientEndColorHex: String? = null

    @JvmField
    @SerializedName("created-at")
    var createdAt: Date? = null

    @JvmField
    @SerializedName("number-of-sessions")
    var sessionCount = 0

    @JvmField
    @SerializedName("average-session-length")
    var averageSessionLength = 0


    @JvmField
    @SerializedName("series-category-id")
    var categoryID: Int? = null
    @JvmField
    var category: SeriesCategory? = null

    @JvmField
    @SerializedName("cvp-bullets")
    var cvpBullets = ArrayList<String>()

    /**
     * Gson keeps this default only when the JSON omits the key.
     */
    @SerializedName("lock-color")
    var lockedColorHex = "#FF0"


    @SerializedName("learning-screen-url")
    var learningScreenUrl: String? = null

    @SerializedName("full-screen-url")
    var fullScreenUrl: String? = null

    @SerializedName("form-select-url")
    var formSelectUrl: String? = null

    @JvmField
    @SerializedName("all-revisions")
    var seriesRevisions: ArrayList<Int>? = null


    @JvmField
    var sessions = ArrayList<Session>()

    /**
     * When true, isLocked skips the premium check, so the series opens for any signed-in user.
     */
    var free = false

    var expanded = false

    /**
     * Locked whenever no user is signed in. For a signed-in user it is locked only if the position
     * is not 1, isPremium is exactly false, and free is false. Example: position 3, non-premium,
     * not free gives locked. Position 1 is never locked for a signed-in user.
     */
    val isLocked: Boolean
        get() {
            val user = DataController.shared().currentUser
            return user == null || (this.position != 1 && DataController.shared().currentUser?.isPremium == false && !free)
        }

    val isAddedByUser: Boolean
        get() = DataController.shared().getUserSeries(this.id) != null

    val isStartedByUser: Boolean
        get() {
            val s = DataController.shared().getUserSeries(this.id)
            return s != null && !s.completedSessionWithDates.isEmpty()
        }

    /**
     * Partner completions count only while the current user is paired; otherwise this is false
     * even if partner data exists.
     */
    val isStartedByPartner:Boolean get() {
        val user = DataController.shared().currentUser
        if (user == null || !user.isPaired()) return false

        val s = DataController.shared().getUserSeries(this.id)
        return (s != null && !s.completedSessionByPartnerWithDates.isEmpty())
    }

    val isCompleted: Boolean
        get() {
            val s = DataController.shared().getUserSeries(this.id)
            return s != null && s.completed
        }

    /**
     * Walks ids in order via getSessionIds(), which may fill sessionIds as a side effect. Ids with
     * no loaded session are skipped. Returns the first session whose type title matches either
     * first-assessment constant, ignoring case, or null if none matches.
     */
    val firstAssessment: Session?
        get() {
            val sessionIds = getSessionIds()
            for (session in sessionIds) {
                val ses = DataController.shared().getSession(session)
                if (ses != null) {
                    if (ses.sessionType?.title.equals(Session.SESSION_TYPE_ASSESSMENT, ignoreCase = true) || ses.sessionType?.title.equals(
                            Session.SESSION_TYPE_ASSESSMENT_1, ignoreCase = true)) {
                        return ses
                    }
                }
            }
            return null
        }

    /**
     * Same scan as firstAssessment, but it matches the two second-assessment constants.
     */
    val secondAssessment: Session?
        get() {
            val sessionIds = getSessionIds()
            for (session in sessionIds) {
                val ses = DataController.shared().getSession(session)
                if (ses != null) {
                    if (ses.sessionType?.title.equals(Session.SESSION_TYPE_ASSESSMENT2, ignoreCase = true) || ses.sessionType?.title.equals(
                            Session.SESSION_TYPE_ASSESSMENT_2, ignoreCase = true)) {
                        return ses
                    }
                }
            }
            return null
        }



    @JvmField
    var sessionIds: ArrayList<Int> = ArrayList()

    // Falls back to the user's series session ids when none are loaded yet.
    fun getSessionIds(): ArrayList<Int> {
        // The lookup result is stored in the field, so once it is non-empty later calls skip
        // DataController. An empty result leaves the field empty, and the lookup runs again on the
        // next call.
        if (sessionIds.isEmpty()) {
            sessionIds = DataController.shared().getUserSeries(id)?.sessionIDs ?: ArrayList()
        }
        return sessionIds
    }

    /**
     * Returns -1 for any index outside the list. Example: with 3 ids, index 3 or -1 yields -1.
     */
    fun getSessionIDForIndex(index: Int): Int {
        val sessionIds = getSessionIds()
        return if ((index >= 0) && (index < sessionIds.size)) {
            sessionIds[index]
        } else {
            -1
        }
    }




    /**
     * Null and empty URLs both become "", so callers get a non-null String.
     */
    val headerImage: String
        get() {
            if (headerImageURLString == null || headerImageURLString?.isEmpty()!!) {
                return ""
            }
            return headerImageURLString as String
        }

    val thumbnailImage: String
        get() {
            if (thumbnailImageURL == null || thumbnailImageURL?.isEmpty()!!) {
                return ""
            }
            return thumbnailImageURL as String
        }


    /**
     * Two instances with the same id are equal even if every other field differs, which matches
     * hashCode returning id.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Series) return false
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return this.id
    }

}
