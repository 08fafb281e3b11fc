package androidx.recyclerview.widget

import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import retrofit2.Call

/**
 * Sends a Retrofit call of the app's REST client in the background; its outcome is posted on
 * EventBus and handed to the handler (see ApiCallback).
 */
object RetrofitCalls {
    @JvmStatic
    fun enqueue(handler: WebserviceResponseHandlerNew?, call: Call<*>?) {
        if (call == null) return
        @Suppress("UNCHECKED_CAST")
        (call as Call<Any>).enqueue(ApiCallback(handler))
    }
}
