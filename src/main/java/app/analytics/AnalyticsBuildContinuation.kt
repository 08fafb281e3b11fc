/*
 * Rebuilds analytics state when an instance starts: identity values and settings are read from
 * storage and provided to the store, storage then subscribes to the store, the Segment destination
 * is added if configured, and n_2.a runs last. Storage subscribes only after both values have been
 * provided.
 */
package app.analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Settings
import app.analytics.n_2
import app.analytics.p_2
import app.analytics.r_2
import app.analytics.s_2
import com.segment.analytics.kotlin.core.platform.plugins.SegmentDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.util.UUID

private class AnalyticsBuildContinuation(private val analytics: Analytics) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val store = analytics.store
    val storage = analytics.storage

    val userId = storage.read(p_2.b_2.UserId)
    // Missing traits decode as an empty object, but malformed stored traits throw here, because
    // this decode is not caught.
    val traits = Json.decodeFromString<JsonObject>(storage.read(p_2.b_2.Traits) ?: "{}")
    store.provide(s_2(
      storage.read(p_2.b_2.AnonymousId) ?: UUID.randomUUID().toString(),
      userId,
      traits
    ))

    val configuration = analytics.configuration

    // Stored settings that are missing or unreadable fall back to the configured ones
    store.provide(
        r_2(configuration, try {
          Json.decodeFromString(Settings.serializer(), storage.read(p_2.b_2.Settings) ?: "")
        } catch (e: Exception) {
          configuration.defaultSettings
        }, false, false)
    )

    storage.subscribeToStore()

    if (configuration.autoAddSegmentDestination) {
      analytics.add(SegmentDestination())
    }

    n_2.a(analytics)
  }
}
