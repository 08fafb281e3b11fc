/*
 * Fetches one series by id, enqueuing getSeriesById from a SeriesApiService on the shared Retrofit
 * instance with the caller's handler through RetrofitCalls.
 */
package app.api

import androidx.recyclerview.widget.RetrofitCalls
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.data_source.remote.series.SeriesApiService

class SeriesApi : ApiClient() {
    companion object {

        fun fetchSeries(seriesId: Long, handler: WebserviceResponseHandlerNew?) {
            RetrofitCalls.enqueue(handler, retrofit.create(SeriesApiService::class.java).getSeriesById(seriesId))
        }

    }
}
