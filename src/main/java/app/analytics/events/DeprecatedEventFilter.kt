/*
 * Drops analytics events whose names the app settings mark as deprecated, and records deprecated
 * parameters for the other events. loadDeprecatedEvents reads the fetched settings JSON and
 * rebuilds the shared name set and config list. filterDeprecatedEvents then removes matching
 * events from a batch in place, but only while enabled is true. Both methods check the crash
 * shield first and pass any throwable to it instead of throwing.
 */
package app.analytics.events

import config.AppConfigStore
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import com.facebook.internal.FetchedAppSettingsManager
import app.tags.JsonListParser
import tracking.AnalyticsEvent

object DeprecatedEventFilter {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val deprecatedEventNames: MutableSet<String?> = HashSet<String?>()
    @JvmField
    val configs: MutableList<DeprecatedEventConfig?> = ArrayList<DeprecatedEventConfig?>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AnalyticsEvent>) {
        try {
            if (
                CrashShieldHandler.isObjectCrashing(
                    DeprecatedEventFilter::class.java
                )
            ) {
                return
            }

            if (!enabled) {
                return
            }

            // Removing through the iterator lets the list shrink during the loop, so for events A,
            // B, C with B deprecated the list ends as A, C.
            val iterator: MutableIterator<AnalyticsEvent> = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, DeprecatedEventFilter::class.java)
        }
    }


    @Synchronized
    fun loadDeprecatedEvents() {
        try {
            if (
                CrashShieldHandler.isObjectCrashing(
                    this
                )
            ) {
                return
            }

            // Returning here keeps the previous set and list when no settings or raw JSON are
            // available.
            val config = FetchedAppSettingsManager.queryAppSettings(AppConfigStore.getConfigString(), false) ?: return
            val jsonString = config.rawJson
            if (jsonString.isNullOrEmpty()) {
                return
            }

            val json = JSONObject(jsonString)
            // Both configs and deprecated names are cleared, so each load starts fresh.
            configs.clear()
            deprecatedEventNames.clear()

            val rootKeys = json.keys()
            while (rootKeys.hasNext()) {
                val key = rootKeys.next()
                // optJSONObject returns null for a non-object value, and that entry is skipped.
                val innerObject = json.optJSONObject(key)
                if (innerObject == null) {
                    continue
                }

                // optBoolean gives false when the flag is absent, so that key gets a config entry
                // instead.
                if (innerObject.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(key)
                } else {
                    val deprecatedParams = innerObject.optJSONArray("deprecated_param")
                    val eventConfig = DeprecatedEventConfig(key, ArrayList<String>())
                    if (deprecatedParams != null) {
                        eventConfig.deprecatedParams = JsonListParser.parseStringList(deprecatedParams)
                    }
                    configs.add(eventConfig)
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored
        } catch (t: Throwable) {
            // Exceptions are caught first, so only Throwables that are not Exceptions reach the
            // crash-shield handler.
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    class DeprecatedEventConfig(val eventName: String, var deprecatedParams: List<String>)
}
