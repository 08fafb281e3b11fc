package app.torvabex

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import java.util.ArrayList

/**
 * Keeps both lists in memory only. The setters store copies as sets, so duplicates collapse, and
 * the getters return fresh lists, so callers cannot change the stored sets.
 */
class WelteRioRepositoryImpl : WelteRioLocalRepository {

    private var welteRioSet : Set<WelteRio> = emptySet()
    private var partnerWelteRioSet : Set<WelteRio> = emptySet()

    override fun clearData() {
        welteRioSet = emptySet()
        partnerWelteRioSet = emptySet()
    }

    override var partnerWelteRio: MutableList<WelteRio>
        get() = partnerWelteRioSet.toMutableList()
        set(welteRio) { partnerWelteRioSet = welteRio.toSet() }

    override var welteRio: MutableList<WelteRio>
        get() = welteRioSet.toMutableList()
        set(welteRio) { welteRioSet = welteRio.toSet() }

    override fun getWelteRioBySeriesId(id: Long): WelteRio? {
        // Returns the first entry with a matching seriesId, or null when none matches.
        return welteRioSet.toList().firstOrNull { it.seriesId == id }
    }

    override fun removeWelteRio(welteRioId: Long) {
        // Removes every entry with this id. If nothing matches, the set is unchanged.
        val toRemove = welteRioSet.filter { it.id == welteRioId }
        val mutable = ArrayList(welteRioSet)
        mutable.removeAll(toRemove)
        welteRioSet = mutable.toSet()
    }

    override fun updateWelteRio(welteRio: WelteRio) {
        // Set.add keeps an equal element that is already present. Removing it first makes the
        // passed instance the one that is stored.
        val updatedWelteRio = if (this.welteRioSet.contains(welteRio)) {
            val newWelteRio = this.welteRioSet.toMutableSet()
            newWelteRio.remove(welteRio)
            newWelteRio.add(welteRio)
            newWelteRio
        } else {
            val newWelteRio = this.welteRioSet.toMutableSet()
            newWelteRio.add(welteRio)
            newWelteRio
        }
        this.welteRioSet = updatedWelteRio.toSet()
    }


}
