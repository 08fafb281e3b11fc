package app.analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Settings
import app.analytics.n_2
import app.analytics.p_2
import app.analytics.r_2
import app.analytics.s_2
import jr.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.util.UUID

private class AnalyticsBuildContinuation(private val analytics: Analytics) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val store = analytics.e()
    val storage = analytics.i()

    val userId = storage.c(p_2.b_2.UserId)
    // Missing stored traits decode as an empty JSON object.
    val traits = Json.decodeFromString<JsonObject>(storage.c(p_2.b_2.Traits) ?: "{}")
    // A stored anonymous id is reused, and a random UUID is made only when none is stored. The
    // user id is passed as read, with no fallback.
    store.d(s_2(
      storage.c(p_2.b_2.AnonymousId) ?: UUID.randomUUID().toString(),
      userId,
      traits
    ))

    val configuration = analytics.r

    // Stored settings that are missing or unreadable fall back to the configured ones
    store.d(
        r_2(configuration, try {
          Json.decodeFromString(Settings.serializer(), storage.c(p_2.b_2.Settings) ?: "")
        } catch (e: Exception) {
          configuration.j
        }, false, false)
    )

    storage.d()

    if (configuration.k) {
      analytics.f(c_2())
    }

    n_2.a(analytics)
  }
}
