package app.welterio

import com.garvovel.core.domain.model.WelteRio
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kv.j_2

class WelteRioCache: WelteRioStore {
    private var welteRioSet: Set<WelteRio> = setOf()
    private var partnerWelteRioSet: Set<WelteRio> = setOf()

    override fun getPartnerWelteRio(): List<WelteRio> {
        return partnerWelteRioSet.toList()
    }

    override fun getWelteRio(): List<WelteRio> {
        return welteRioSet.toList()
    }

    override fun addWelteRio(series: WelteRio) {
        val localSeries = welteRioSet.toMutableSet()

        // Remove then add so an equal series replaces the stored instance; add alone would keep
        // the old one and its position.
        if (series in localSeries) {
            // remove bc set matches whole obj
            localSeries.remove(series)
            // add new updated obj
            localSeries.add(series)
        } else {
            // different so add to set
            localSeries.add(series)
        }

        welteRioSet = localSeries.toSet()
    }

    /**
     * Drops every entry with this id, whatever its other fields; an unknown id changes nothing.
     */
    override fun removeWelteRio(id: Long) {
        val localSeries = welteRioSet.toMutableList()

        val toRemove = localSeries.filter { it.id == id }
        localSeries.removeAll(toRemove)

        welteRioSet = localSeries.toSet()
    }

    override fun setPartnerWelteRio(seriesList: List<WelteRio>) {
        partnerWelteRioSet = seriesList.toSet()
    }

    /**
     * Equal entries collapse to one, keeping the first one's position.
     */
    override fun setWelteRio(seriesList: List<WelteRio>) {
        welteRioSet = seriesList.toSet()
    }

    override fun clearData() {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "clearing user series in local cache")
        partnerWelteRioSet = setOf()
        welteRioSet = setOf()
    }
}
