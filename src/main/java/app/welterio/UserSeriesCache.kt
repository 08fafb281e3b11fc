/*
 * Keeps two in-memory sets of UserSeries, the user's own and the partner's, behind
 * UserSeriesStore. Readers get a fresh list copy of a set, and every write builds a new set and
 * swaps the whole reference, so a list handed out earlier does not change. Duplicates are
 * collapsed by UserSeries equality. clearData empties both sets.
 */
package app.welterio

import com.garvovel.core.domain.model.UserSeries
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kv.j_2

class UserSeriesCache: UserSeriesStore {
    private var userSeriesSet: Set<UserSeries> = setOf()
    private var partnerUserSeriesSet: Set<UserSeries> = setOf()

    override fun getPartnerUserSeries(): List<UserSeries> {
        return partnerUserSeriesSet.toList()
    }

    override fun getUserSeries(): List<UserSeries> {
        return userSeriesSet.toList()
    }

    override fun addUserSeries(series: UserSeries) {
        val localSeries = userSeriesSet.toMutableSet()

        // A set keeps its existing element when an equal one is added, so the old instance is
        // removed first to store the new one. This also moves it to the end of the iteration
        // order.
        if (series in localSeries) {
            // remove bc set matches whole obj
            localSeries.remove(series)
            // add new updated obj
            localSeries.add(series)
        } else {
            // different so add to set
            localSeries.add(series)
        }

        userSeriesSet = localSeries.toSet()
    }

    override fun removeUserSeries(id: Long) {
        val localSeries = userSeriesSet.toMutableList()

        // Matches by id rather than equality, so every series with that id goes. An id with no
        // match leaves the set as it was.
        val toRemove = localSeries.filter { it.id == id }
        localSeries.removeAll(toRemove)

        userSeriesSet = localSeries.toSet()
    }

    override fun setPartnerUserSeries(seriesList: List<UserSeries>) {
        partnerUserSeriesSet = seriesList.toSet()
    }

    override fun setUserSeries(seriesList: List<UserSeries>) {
        userSeriesSet = seriesList.toSet()
    }

    override fun clearData() {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "clearing user series in local cache")
        partnerUserSeriesSet = setOf()
        userSeriesSet = setOf()
    }
}
