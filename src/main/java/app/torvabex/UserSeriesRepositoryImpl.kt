/*
 * Keeps the user's and the partner's user series in memory as two read-only sets, each replaced by
 * a new set on every change. The list properties hand out fresh copies, so edits to a returned
 * list never reach the store, and their setters drop equal duplicates. Lookup, removal and update
 * touch only the user's set.
 */
package app.torvabex

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import java.util.ArrayList

class UserSeriesRepositoryImpl : UserSeriesLocalRepository {

    private var userSeriesSet : Set<UserSeries> = emptySet()
    private var partnerUserSeriesSet : Set<UserSeries> = emptySet()

    override fun clearData() {
        userSeriesSet = emptySet()
        partnerUserSeriesSet = emptySet()
    }

    override var partnerUserSeries: MutableList<UserSeries>
        get() = partnerUserSeriesSet.toMutableList()
        set(userSeries) { partnerUserSeriesSet = userSeries.toSet() }

    override var userSeries: MutableList<UserSeries>
        get() = userSeriesSet.toMutableList()
        set(userSeries) { userSeriesSet = userSeries.toSet() }

    override fun getUserSeriesBySeriesId(id: Long): UserSeries? {
        // Returns the first entry with a matching seriesId, or null when none matches.
        return userSeriesSet.toList().firstOrNull { it.seriesId == id }
    }

    /**
     * Drops every entry with that id; when none matches, the set keeps the same contents.
     */
    override fun removeUserSeries(userSeriesId: Long) {
        val toRemove = userSeriesSet.filter { it.id == userSeriesId }
        val mutable = ArrayList(userSeriesSet)
        mutable.removeAll(toRemove)
        userSeriesSet = mutable.toSet()
    }

    override fun updateUserSeries(userSeries: UserSeries) {
        // Adding to a set keeps an equal element already there, so the old one is removed first to
        // store the new instance.
        val updatedUserSeries = if (this.userSeriesSet.contains(userSeries)) {
            val newUserSeries = this.userSeriesSet.toMutableSet()
            newUserSeries.remove(userSeries)
            newUserSeries.add(userSeries)
            newUserSeries
        } else {
            val newUserSeries = this.userSeriesSet.toMutableSet()
            newUserSeries.add(userSeries)
            newUserSeries
        }
        this.userSeriesSet = updatedUserSeries.toSet()
    }


}
