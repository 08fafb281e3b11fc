/*
 * Builds a request for the user_series/partner_series path, runs it through a statement on the
 * receiving client, and decodes the call's body with type info made by reflection from the
 * response class.
 */
package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kotlin.jvm.internal.Reflection
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import welterio.PartnerUserSeriesListResponse
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

/**
 * Sends no body and passes HttpMethod.Get, as fetchUserSeriesCoroutine does; the reply decodes as
 * PartnerUserSeriesListResponse.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun HttpClient.fetchPartnerUserSeriesCoroutine(): PartnerUserSeriesListResponse {
    val builder = r_2.g("user_series/partner_series")
    val statement = q_2.a(builder, HttpMethod.Get, builder, this)
    val call = statement.execute().call
    val responseType = Reflection.typeOf(PartnerUserSeriesListResponse::class.java)
    // The Java type, KClass and KType all come from PartnerUserSeriesListResponse, so the decoder
    // and the cast on return agree.
    val typeInfo = typeInfoImpl(
        responseType.javaType,
        Reflection.getOrCreateKotlinClass(PartnerUserSeriesListResponse::class.java),
        responseType
    )
    return call.body(typeInfo) as PartnerUserSeriesListResponse
}
