/*
 * Adds a suspend extension on ApiService that runs the unread comparison request and returns the
 * typed result.
 */
package app.usersession.remote2

import androidx.navigation.r_2
import androidx.recyclerview.widget.q_2
import app.usersession.responses.UnreadSessionComparisonsResponse
import dt.RequestMethod
import kv.BindingAdapters
import ps.ApiService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Issues a GET for the comparison list and decodes the body into the response type.
@OptIn(ExperimentalStdlibApi::class)
suspend fun ApiService.fetchUnreadComparison(): UnreadSessionComparisonsResponse {
    val request = r_2.g("user_sessions/list_for_compare")
    val response = q_2.a(request, RequestMethod.GET, request, this).execute()
    val handler = response.call()
    // typeOf keeps the full Kotlin type, so both its Java type and KClass reach the decoder.
    val type = typeOf<UnreadSessionComparisonsResponse>()
    val typeInfo = BindingAdapters.typeInfoOf(type.javaType, UnreadSessionComparisonsResponse::class, type)
    // The cast throws ClassCastException if the decoded value is another type.
    return handler.receive(typeInfo) as UnreadSessionComparisonsResponse
}
