package app.welterio.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import kv.a0_2
import kv.j_2
import qv.s_2
import requests.SeriesQueryParams
import welterio.WelteRioResponse

/**
 * Uses the same user_series path as fetchWelteRioCoroutine, but passes dt.t.c instead of dt.t.b
 * and attaches a body.
 */
suspend fun ps.a_2.addWelteRioCoroutine(
    request: SeriesQueryParams?,
): WelteRioResponse {
    val builder = r_2.g("user_series")
    j_2.D0(builder, dt.c_2.a_2.a)
    // Null goes out as the empty body, ready-made content as it is, anything else with its declared type
    if (request == null) {
        builder.d = ah.d_2.t
        // A null request still carries the SeriesQueryParams type alongside the empty body.
        val requestType = a0_2.e(SeriesQueryParams::class.java)
        android.support.v4.media.session.a_2.e(
            SeriesQueryParams::class.java,
            s_2.d(requestType),
            requestType,
            builder
        )
    } else if ((request as Any) is et.b_2) {
        builder.d = request
        builder.b(null)
    } else {
        builder.d = request
        val requestType = a0_2.e(SeriesQueryParams::class.java)
        android.support.v4.media.session.a_2.e(
            SeriesQueryParams::class.java,
            s_2.d(requestType),
            requestType,
            builder
        )
    }
    val statement = q_2.a(builder, dt.t.c, builder, this)
    val call = statement.c().b()
    val responseType = a0_2.e(WelteRioResponse::class.java)
    val typeInfo = j_2.u1(s_2.d(responseType), a0_2.a(WelteRioResponse::class.java), responseType)
    // The cast must match the type info built just above; change both together.
    return call.a(typeInfo) as WelteRioResponse
}
