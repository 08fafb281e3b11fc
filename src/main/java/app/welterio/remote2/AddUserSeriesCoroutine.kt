/*
 * Sends a JSON POST for user_series through the Ktor HttpClient and reads the reply as
 * UserSeriesResponse. The request is filled in on the builder from r_2.g: content type first, then
 * a body chosen by three cases, each typed ones also handed to a_2.e with SeriesQueryParams type
 * data. The builder then goes to q_2.a with HttpMethod.Post, and the executed call's body is
 * decoded with explicit TypeInfo.
 */
package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kotlin.jvm.internal.Reflection
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import params.SeriesQueryParams
import welterio.UserSeriesResponse
import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod
import io.ktor.util.InternalAPI

/**
 * Uses the same user_series path as fetchUserSeriesCoroutine, but passes HttpMethod.Post instead of HttpMethod.Get
 * and attaches a body.
 */
@OptIn(ExperimentalStdlibApi::class, InternalAPI::class)
suspend fun HttpClient.addUserSeriesCoroutine(
    request: SeriesQueryParams?,
): UserSeriesResponse {
    val builder = r_2.g("user_series")
    // This is set before the branches, so each body case carries the JSON content type.
    builder.contentType(ContentType.Application.Json)
    // Null goes out as the empty body, ready-made content as it is, anything else with its declared type
    if (request == null) {
        builder.body = EmptyContent
        val requestType = Reflection.typeOf(SeriesQueryParams::class.java)
        android.support.v4.media.session.a_2.e(
            SeriesQueryParams::class.java,
            requestType.javaType,
            requestType,
            builder
        )
    } else if ((request as Any) is OutgoingContent) {
        // Ready-made content is sent as it is, so no declared type is kept for it.
        builder.body = request
        builder.bodyType = null
    } else {
        builder.body = request
        val requestType = Reflection.typeOf(SeriesQueryParams::class.java)
        android.support.v4.media.session.a_2.e(
            SeriesQueryParams::class.java,
            requestType.javaType,
            requestType,
            builder
        )
    }
    val statement = q_2.a(builder, HttpMethod.Post, builder, this)
    // Only the call is kept from the executed response; its body is read below.
    val call = statement.execute().call
    val responseType = Reflection.typeOf(UserSeriesResponse::class.java)
    // The TypeInfo joins the reflected Java type, the Kotlin class and the full type, so the body
    // is decoded as UserSeriesResponse.
    val typeInfo = typeInfoImpl(responseType.javaType, Reflection.getOrCreateKotlinClass(UserSeriesResponse::class.java), responseType)
    // A decoded value of another class makes this cast throw ClassCastException.
    return call.body(typeInfo) as UserSeriesResponse
}
