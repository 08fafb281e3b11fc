package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kotlin.jvm.internal.Reflection
import kv.j_2
import kotlin.reflect.javaType
import welterio.PartnerWelteRioListResponse
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

/**
 * Sends no body and passes HttpMethod.Get, as fetchWelteRioCoroutine does; the reply decodes as
 * PartnerWelteRioListResponse.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun HttpClient.fetchPartnerWelteRioCoroutine(): PartnerWelteRioListResponse {
    val builder = r_2.g("user_series/partner_series")
    val statement = q_2.a(builder, HttpMethod.Get, builder, this)
    val call = statement.execute().call
    val responseType = Reflection.typeOf(PartnerWelteRioListResponse::class.java)
    val typeInfo = j_2.u1(
        responseType.javaType,
        Reflection.getOrCreateKotlinClass(PartnerWelteRioListResponse::class.java),
        responseType
    )
    return call.body(typeInfo) as PartnerWelteRioListResponse
}
