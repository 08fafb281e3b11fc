/*
 * Sends the user-series request through the app's Retrofit client in the background; RetrofitCalls
 * posts the outcome on EventBus and hands it to the handler.
 */
package app.api

import androidx.recyclerview.widget.RetrofitCalls
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.data_source.remote.user_series.UserSeriesApiService

class UserSeriesApi : ApiClient() {
    companion object {
        fun fetchUserSeries(handler: WebserviceResponseHandlerNew?) {
            RetrofitCalls.enqueue(handler, retrofit.create(UserSeriesApiService::class.java).getUserSeries())
        }
    }
}
