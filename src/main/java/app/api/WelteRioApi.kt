package app.api

import androidx.recyclerview.widget.RetrofitCalls
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.data_source.remote.user_series.WelteRioApiService

class WelteRioApi : ApiClient() {
    companion object {
        /**
         * The request carries no user id; only the interceptor's Authorization header goes with
         * it.
         */
        fun fetchWelteRio(handler: WebserviceResponseHandlerNew?) {
            RetrofitCalls.enqueue(handler, retrofit.create(WelteRioApiService::class.java).getWelteRio())
        }
    }
}
