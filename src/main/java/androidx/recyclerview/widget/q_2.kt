package androidx.recyclerview.widget

import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import retrofit2.Call

/**
 * Helpers the app calls by this name: server times in local time, ktor statements and
 * fire-and-forget Retrofit calls.
 */
object q_2 {

    /**
     * [instant] as a date and time in the device's time zone. The first argument is the time zone
     * companion the call sites pass; it carries nothing.
     */
    @JvmStatic
    fun b(zoneCompanion: Any?, instant: Instant): LocalDateTime =
        instant.toLocalDateTime(TimeZone.currentSystemDefault())

    /** The statement that sends [builder] with [method] through [client]. */
    @JvmStatic
    fun a(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient): HttpStatement {
        builder.method = method
        return HttpStatement(request, client)
    }

    /** Sends [call] in the background; [handler], when given, gets the outcome. */
    @JvmStatic
    fun f(handler: WebserviceResponseHandlerNew?, call: Call<*>) {
        @Suppress("UNCHECKED_CAST")
        (call as Call<Any>).enqueue(ApiCallback(handler))
    }
}
