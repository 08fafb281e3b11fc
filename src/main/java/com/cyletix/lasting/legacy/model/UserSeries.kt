/*
 * Gson model of a series as the user follows it. Per-session completion dates for the user and the
 * partner are kept in maps keyed by session id. Lock state is derived from the current user held
 * by DataController.shared().
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.controllers.DataController
import com.google.gson.annotations.SerializedName
import java.util.Date

class UserSeries {
    @JvmField
    var id: Int = 0
    @JvmField
    var title: String? = null

    @JvmField
    @SerializedName("series-cover-card")
    var seriesCoverCard: String? = null
    @JvmField
    var position: Int = 0
    @JvmField
    var completed: Boolean = false

    @JvmField
    @SerializedName("thumbnail-image-url")
    var thumbnailImageURL: String? = null

    @JvmField
    @SerializedName("hero-image-url")
    var headerImageURLString: String? = null
    @JvmField
    var seriesID: Int = 0

    @JvmField
    var completedSessionWithDates: HashMap<Int, Date> = hashMapOf()
    @JvmField
    var completedSessionByPartnerWithDates: HashMap<Int, Date> = hashMapOf()
    @JvmField
    var sessionIDs: ArrayList<Int> = arrayListOf()

    /**
     * Locked when there is no current user. Otherwise a series other than the one at position 1 is
     * locked only when isPremium is false, so position 3 of a non-premium user is locked.
     */
    val isLocked: Boolean
        get() {
            val currentUser: User? = DataController.shared().currentUser
            return if (currentUser != null) {
                position != 1 && DataController.shared().currentUser?.isPremium == false
            } else {
                true
            }
        }

    fun isSessionComplete(id: Int): Boolean {
        // containsKey makes any recorded session id count, whatever date it maps to.
        return completedSessionWithDates[id] != null || completedSessionWithDates.containsKey(id)
    }

    fun isPartnerSessionComplete(id: Int): Boolean {
        // Checks only for a non-null date under the id.
        return completedSessionByPartnerWithDates[id].let { it != null }
    }

    fun isPartnerSeriesComplete(): Boolean {
        // Compares counts, not ids. 4 partner completions against 4 sessionIDs gives true even if
        // the completed ids are different ones.
        return completedSessionByPartnerWithDates.size == sessionIDs.size
    }

    /**
     * Counts the entries in completedSessionWithDates, which are the user's own completions.
     */
    val sessionCompleteCount: Int
        get() {
            return completedSessionWithDates.size
        }
}
