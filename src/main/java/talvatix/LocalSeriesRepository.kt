package talvatix

import app.util.AppUtils
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesLocalRepository
import q00.a_2

class LocalSeriesRepository : SeriesLocalRepository {
    /**
     * Replaced as a whole on each write, and readers get copied lists, so callers cannot change
     * the cache.
     */
    private var series = setOf<Series>()

    override fun clearData() {
        series = setOf()
    }

    override fun getSeries(): List<Series> {
        a_2.a.j(AppUtils.getSimpleClassName(this))
        a_2.a.e("getting series list from local cache")

        return series.toList()
    }

    override fun getSeriesById(id: Long): Series? {
        a_2.a.j(AppUtils.getSimpleClassName(this))
        a_2.a.e("getting series [$id] by id from local cache")

        // Null when no entry has this id.
        return series.firstOrNull { it.id == id }
    }

    override fun setSeries(list: List<Series>) {
        a_2.a.j(AppUtils.getSimpleClassName(this))
        a_2.a.e("setting series list to local cache")

        // Equal items collapse to one, keeping the first occurrence's position.
        series = list.toSet()
    }

    override fun updateSeries(item: Series) {
        a_2.a.j(AppUtils.getSimpleClassName(this))
        a_2.a.e("updating series [${item.id}] in local cache")

        val l = series.toMutableList()

        // Remove then add moves an equal item to the end and stores the given instance.
        if (l.contains(item)) {
            l.remove(item)
            l.add(item)
        } else {
            l.add(item)
        }

        series = l.toSet()
    }
}
