/*
 * Builds a request for user_series, executes it through a statement on the receiving client, then
 * decodes the call's body into UserSeriesListResponse.
 */
package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kotlin.jvm.internal.Reflection
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import welterio.UserSeriesListResponse
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

/**
 * Same user_series path as addUserSeriesCoroutine, but with HttpMethod.Get and no body; the reply decodes
 * as a list.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun HttpClient.fetchUserSeriesCoroutine(): UserSeriesListResponse {
    val builder = r_2.g("user_series")
    val statement = q_2.a(builder, HttpMethod.Get, builder, this)
    val call = statement.execute().call
    val responseType = Reflection.typeOf(UserSeriesListResponse::class.java)
    // The type info pairs the Java type, KClass and KType of UserSeriesListResponse; the cast on
    // return must name the same class.
    val typeInfo = typeInfoImpl(
        responseType.javaType,
        Reflection.getOrCreateKotlinClass(UserSeriesListResponse::class.java),
        responseType
    )
    return call.body(typeInfo) as UserSeriesListResponse
}
