/*
 * Loader that logs an info message with a tag from j_2.q0, then returns the series list from the
 * repository, passing its Boolean input straight to fetchSeries.
 */
package app.usecase.series

import com.garvovel.core.domain.model.Series
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier as Logger2
import series.repository.SeriesRepository2
import app.domain.response.BaseLoader
import kv.j_2

class FetchSeriesList(private val repository: SeriesRepository2) : BaseLoader<Boolean, List<Series>>() {
  override suspend fun doExecute(r: Boolean): List<Series> {
    val tag = j_2.q0(this)
    Logger2.log(LogLevel.INFO, tag, null, "fetching series")
    return repository.fetchSeries(r)
  }
}
