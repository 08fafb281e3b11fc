/*
 * Keeps series in memory only, in one set field that each write replaces rather than mutates.
 * Reads copy the set into a list, so callers see its insertion order.
 */
package app.talvatix

import com.garvovel.core.domain.model.Series
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kv.j_2

class SeriesLocalDataSourceImpl : SeriesLocalDataSource {
    private var cachedSeries: Set<Series> = emptySet()

    override fun updateSeries(series: Series) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "updating series [${series.id}] in local cache")
        // Membership uses Series equality, not id, so a series with the same id that is not equal
        // to the cached one is appended instead of moved.
        val list = ArrayList(cachedSeries)
        // re-adding an existing series moves it to the end of the cache
        if (list.contains(series)) {
            list.remove(series)
            list.add(series)
        } else {
            list.add(series)
        }
        cachedSeries = list.toSet()
    }

    override fun clearData() {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "clearing series in local cache")
        cachedSeries = emptySet()
    }

    override fun getSeries(): List<Series> {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "getting series list from local cache")
        return cachedSeries.toList()
    }

    override fun getSeriesById(seriesId: Long): Series? {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "getting series [$seriesId] by id from local cache")
        // First match wins; null when the id is absent or the cache is empty.
        return cachedSeries.toList().find { it.id == seriesId }
    }

    override fun setSeries(series: List<Series>) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "setting series list to local cache")
        // toSet drops equal duplicates and keeps first positions, e.g. [a, b, a] becomes {a, b}.
        cachedSeries = series.toSet()
    }
}
