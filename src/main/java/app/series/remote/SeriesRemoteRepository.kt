/*
 * Implements the series repository against the remote API. Each fetch builds a Retrofit call, runs
 * it through executeAndParse and converts the parsed response into domain objects. Fetching by id
 * also turns the response's included entries into sessions. It bundles the series and those
 * sessions into one SeriesInfoResult.
 */
package app.series.remote

import app.util.executeAndParse
import app.util.getSimpleClassName
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesInfoResult
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.data.session.converter.SessionConverter
import timber.log.Timber

class SeriesRemoteRepository(private val seriesApi: SeriesApi) : SeriesRepository {


    override fun fetchSeries(): List<Series> {
        Timber.tag(this.getSimpleClassName())
            .i("fetching series list from remote server")

        return SeriesConverter.fromResponse(seriesApi.getSeries().executeAndParse())
    }

    override fun fetchSeriesById(seriesId: Long): SeriesInfoResult {
        Timber.tag(this.getSimpleClassName())
            .i("fetching series [${seriesId}] by id from remote server")

        // The parsed response is nullable and is handed to the converter as is, so the converter
        // sees the null case too.
        val response: SeriesDetailsResponse? = seriesApi.getSeriesById(seriesId).executeAndParse()

        val series = SeriesConverter.fromResponse(response)

        // With no response or no included section the result carries an empty session list instead
        // of null, so callers can iterate it directly.
        val sessions = if (response != null && response.included != null) {
            response.included.map { sessionData ->
                SessionConverter.fromResponseToSession(sessionData)
            }
        } else {
            listOf()
        }

        return SeriesInfoResult(
            series = series,
            seriesSessions = sessions
        )
    }


}
