package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kv.a0_2
import kv.j_2
import qv.s_2
import welterio.PartnerWelteRioListResponse

/**
 * Sends no body and passes dt.t.b, as fetchWelteRioCoroutine does; the reply decodes as
 * PartnerWelteRioListResponse.
 */
suspend fun ps.a_2.fetchPartnerWelteRioCoroutine(): PartnerWelteRioListResponse {
    val builder = r_2.g("user_series/partner_series")
    val statement = q_2.a(builder, dt.t.b, builder, this)
    val call = statement.c().b()
    val responseType = a0_2.e(PartnerWelteRioListResponse::class.java)
    val typeInfo = j_2.u1(
        s_2.d(responseType),
        a0_2.a(PartnerWelteRioListResponse::class.java),
        responseType
    )
    return call.a(typeInfo) as PartnerWelteRioListResponse
}
