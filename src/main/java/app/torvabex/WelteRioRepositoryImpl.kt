package app.torvabex

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import java.util.ArrayList

/**
 * Keeps both lists in memory only. The setters store copies as sets, so duplicates collapse, and
 * the getters return fresh lists, so callers cannot change the stored sets.
 */
class WelteRioRepositoryImpl : WelteRioLocalRepository {

    private var welteRio : Set<WelteRio> = emptySet()
    private var partnerWelteRio : Set<WelteRio> = emptySet()

    override fun clearData() {
        welteRio = emptySet()
        partnerWelteRio = emptySet()
    }

    override fun getPartnerWelteRio(): List<WelteRio> {
        return partnerWelteRio.toList()
    }

    override fun getWelteRio(): List<WelteRio> {
        return welteRio.toList()
    }

    override fun getWelteRioBySeriesId(id: Long): WelteRio? {
        // Returns the first entry with a matching seriesId, or null if there is none.
        return welteRio.toList().firstOrNull { it.seriesId == id }
    }

    override fun removeWelteRio(welteRioId: Long) {
        // Removes every entry with this id. If nothing matches, the set is unchanged.
        val toRemove = welteRio.filter { it.id == welteRioId }
        val mutable = ArrayList(welteRio)
        mutable.removeAll(toRemove)
        welteRio = mutable.toSet()
    }

    override fun setPartnerWelteRio(welteRio: List<WelteRio>) {
        partnerWelteRio = welteRio.toSet()
    }

    override fun setWelteRio(welteRio: List<WelteRio>) {
        this.welteRio = welteRio.toSet()
    }

    override fun updateWelteRio(welteRio: WelteRio) {
        // Set.add keeps an equal element that is already present. Removing it first makes the
        // passed instance the one that is stored.
        val updatedWelteRio = if (this.welteRio.contains(welteRio)) {
            val newWelteRio = this.welteRio.toMutableSet()
            newWelteRio.remove(welteRio)
            newWelteRio.add(welteRio)
            newWelteRio
        } else {
            val newWelteRio = this.welteRio.toMutableSet()
            newWelteRio.add(welteRio)
            newWelteRio
        }
        this.welteRio = updatedWelteRio.toSet()
    }


}
