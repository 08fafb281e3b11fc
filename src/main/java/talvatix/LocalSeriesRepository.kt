/*
 * Keeps series in memory as a set that each write replaces whole, logging every read and write
 * under the class's simple name. Reads return new lists, and clearData empties the set.
 */
package talvatix

import app.util.AppUtils
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesLocalRepository
import timber.log.Timber

class LocalSeriesRepository : SeriesLocalRepository {
    private var seriesSet = setOf<Series>()

    override fun clearData() {
        seriesSet = setOf()
    }

    override var series: List<Series>
        get() {
            Timber.tag(AppUtils.getSimpleClassName(this))
            Timber.i("getting series list from local cache")

            return seriesSet.toList()
        }
        set(list) {
            Timber.tag(AppUtils.getSimpleClassName(this))
            Timber.i("setting series list to local cache")

            // Entries that are equal as Series collapse to their first occurrence.
            seriesSet = list.toSet()
        }

    override fun getSeriesById(id: Long): Series? {
        Timber.tag(AppUtils.getSimpleClassName(this))
        Timber.i("getting series [$id] by id from local cache")

        // An unknown id gives null (the use cases then fetch the series from the backend).
        return seriesSet.firstOrNull { it.id == id }
    }

    override fun updateSeries(item: Series) {
        Timber.tag(AppUtils.getSimpleClassName(this))
        Timber.i("updating series [${item.id}] in local cache")

        val l = seriesSet.toMutableList()

        // Removing and re-adding an equal item swaps in the new instance and moves it to the end,
        // so updating the first of three series leaves it third.
        if (l.contains(item)) {
            l.remove(item)
            l.add(item)
        } else {
            l.add(item)
        }

        seriesSet = l.toSet()
    }
}
