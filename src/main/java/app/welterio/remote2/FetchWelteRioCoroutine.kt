package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kv.a0_2
import kv.j_2
import qv.s_2
import welterio.WelteRioListResponse

/**
 * Same user_series path as addWelteRioCoroutine, but with dt.t.b and no body; the reply decodes
 * as a list.
 */
suspend fun ps.a_2.fetchWelteRioCoroutine(): WelteRioListResponse {
    val builder = r_2.g("user_series")
    val statement = q_2.a(builder, dt.t.b, builder, this)
    val call = statement.c().b()
    val responseType = a0_2.e(WelteRioListResponse::class.java)
    val typeInfo = j_2.u1(
        s_2.d(responseType),
        a0_2.a(WelteRioListResponse::class.java),
        responseType
    )
    return call.a(typeInfo) as WelteRioListResponse
}
