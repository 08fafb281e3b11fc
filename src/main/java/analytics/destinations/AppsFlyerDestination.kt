package analytics.destinations

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.segment.analytics.kotlin.android.plugins.AndroidLifecycle
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.platform.plugins.logger.log
import com.segment.analytics.kotlin.core.utilities.getString
import com.segment.analytics.kotlin.core.utilities.mapTransform
import com.segment.analytics.kotlin.core.utilities.toContent
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * AppsFlyer destination plugin for the analytics pipeline.
 *
 * Responsibilities:
 * - Lifecycle: starts the AppsFlyer SDK when an Activity is created.
 * - Identity: propagates customer identifier (from [IdentifyEvent.userId]) and currency (from [IdentifyEvent.traits]).
 * - Tracking: forwards events to AppsFlyer, optionally remapping property keys.
 * - Attribution: listens for conversion/attribution callbacks when enabled via [analytics.destinations.AppsFlyerSettings].
 *
 * Configuration is provided by the Analytics settings under the "AppsFlyer" integration key.
 *
 * @param context Android [Context] used to initialize and interact with the AppsFlyer SDK.
 */
class AppsFlyerDestination(
    private val context: Context,
): DestinationPlugin(), AndroidLifecycle {
    /**
     * Used to find this plugin's integration settings and sent as "provider" on Install Attributed
     * events.
     */
    override val key: String = "AppsFlyer"

    /**
     * Plugin-relevant subset of the Analytics settings.
     *
     * Populated from the "AppsFlyer" integration node in the Analytics configuration.
     */
    private var config: AppsFlyerSettings? = null

    // Keep a reference to the singleton AppsFlyerLib instance.
    private var appsFlyer: AppsFlyerLib? = null

    // Enable debug logging for AppsFlyer SDK.
    private val debugEnabled = true

    /**
     * Cached customer identifier from the Segment identify user ID.
     *
     * Used when calling [AppsFlyerLib.setCustomerUserId].
     */
    // Cache the customer ID so it can be used when calling setCustomerUserId on the AppsFlyer lib.
    private var customerId: String = ""

    /**
     * Cached currency code from the Segment identify traits.
     *
     * Passed to [AppsFlyerLib.setCurrencyCode].
     */
    private var currencyCode: String = ""

    /**
     * Per-event property key remapping applied in [track] before sending to AppsFlyer.
     *
     * Maps source keys to AppsFlyer-standard keys (e.g., revenue → af_revenue).
     */
    private val propertyKeyMap = mapOf(
        "revenue" to "af_revenue",
        "price" to "af_price",
        "currency" to "af_currency",
    )

    /**
     * Handles Analytics plugin updates and performs lifecycle initialization.
     *
     * When the AppsFlyer integration has settings, this method reads the "AppsFlyer" integration
     * settings and deserializes them into [config].
     *
     * On [Plugin.UpdateType.Initial], it additionally:
     * - Resolves the singleton AppsFlyerLib instance.
     * - Configures verbose AppsFlyer logging via [debugEnabled].
     * - Provides a conversion listener when attribution tracking is enabled.
     * - Calls [AppsFlyerLib.init] with the provided developer key and context.
     *
     * @param settings The full Analytics settings from which the AppsFlyer integration config is read.
     * @param type The reason for the update (e.g., initial setup or refresh).
     */
    override fun update(settings: Settings, type: Plugin.UpdateType) {
        super.update(settings, type)

        if (settings.hasIntegrationSettings(this)) {
            analytics.log("Appsflyer Destination is enabled")

            // Re-read on every update, so a settings refresh replaces config. The SDK setup below
            // still runs only on Initial.
            config = settings.destinationSettings<AppsFlyerSettings>(key)

            // Without integration settings, appsFlyer stays null and every null-safe SDK call in
            // this class is skipped.
            if (type == Plugin.UpdateType.Initial) {

                // Retrieve the singleton instance of the AppsFlyerLib.
                appsFlyer = AppsFlyerLib.getInstance()
                analytics.log("Appsflyer Destination loaded")

                // When config is null, appsFlyer is set but init is never called.
                config?.let { config ->
                    val appsFlyerConversionListenerImpl =
                        if (config.trackAttributionData) {
                            // Attribution callbacks are wired only when trackAttributionData is
                            // true; otherwise init gets a null listener.
                            AppsFlyerConversionListenerImpl()
                        } else {
                            null
                        }
                    appsFlyer?.setDebugLog(debugEnabled)
                    appsFlyer?.init(
                        config.appsFlyerDevKey,
                        appsFlyerConversionListenerImpl,
                        context
                    )
                }
            }
        }
    }

    /**
     * Called when this plugin is added to the Segment analytics pipeline
     * @param analytics The [Analytics] object that adds this plugin
     */
    override fun setup(analytics: Analytics) {
        super.setup(analytics)
    }

    /**
     * Handles the analytics 'identify' call and passes it along to AppsFlyer
     *
     * @param event The identify information to pass along
     */
    override fun identify(event: IdentifyEvent): IdentifyEvent {
        // Both values are overwritten on every identify. A missing currencyCode trait becomes an
        // empty string, which is still pushed to the SDK.
        customerId = event.userId
        currencyCode = event.traits.getString("currencyCode") ?: ""

        // Runs again on each Activity creation, so values captured before appsFlyer was resolved
        // still reach the SDK.
        updateAppsFlyerState()

        return event
    }

    /**
     * Handles the analytics 'track' call and passes it along to AppsFlyer
     *
     * @param event The track information to pass along
     */
    override fun track(event: TrackEvent): TrackEvent {
        val properties = event.properties

        // Keys in propertyKeyMap are renamed, e.g. revenue to af_revenue, and values are turned
        // into plain Kotlin objects for the SDK.
        val mappedProperties = properties.mapTransform(propertyKeyMap, null).mapValues {
            it.value.toContent()
        }
        val eventName = event.event
        // Log the event with AppsFlyer.
        appsFlyer?.logEvent(context, eventName, mappedProperties)

        (analytics.log("appsflyer.logEvent(context, $eventName, $properties)"))

        return event
    }

    /**
     * Update AppsFlyer State, member variables such as customer ID and currency code are updated
     * and debug mode is enabled.
     */
    fun updateAppsFlyerState() {
        // Each call is skipped while appsFlyer is null, that is, until update has resolved the
        // instance.
        appsFlyer?.setCustomerUserId(customerId)
        (analytics.log("appsflyer.setCustomerUserId($customerId)"))
        appsFlyer?.setCurrencyCode(currencyCode)
        (analytics.log("appsflyer.setCurrencyCode($currencyCode)"))
        appsFlyer?.setDebugLog(debugEnabled)
        (analytics.log("appsflyer.setDebugLog($debugEnabled)"))
    }

    /**
     * Activity created.
     *
     * @param activity      the activity
     * @param savedInstanceState the saved instance state
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (activity != null) {
            // Uses the singleton directly, so start runs even when appsFlyer is still null. A null
            // activity skips start, but state is still pushed.
            AppsFlyerLib.getInstance().start(activity)
            (analytics.log("AppsFlyerLib.getInstance().start($activity)"))
        }

        updateAppsFlyerState()
    }

    /**
     * Activity started.
     *
     * @param activity the activity
     */
    override fun onActivityStarted(activity: Activity?) {

    }

    /**
     * Activity paused.
     *
     * @param activity the activity
     */
    override fun onActivityPaused(activity: Activity?) {
    }

    /**
     * Activity stopped.
     *
     * @param activity the activity
     */
    override fun onActivityStopped(activity: Activity?) {
    }

    /**
     * Activity save instance state.
     *
     * @param activity      the activity
     * @param outState the out state
     */
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    /**
     * Activity destroyed.
     *
     * @param activity the activity
     */
    override fun onActivityDestroyed(activity: Activity?) {
    }

    /**
     * Activity resumed.
     *
     * @param activity the activity
     */
    override fun onActivityResumed(activity: Activity?) {

    }

    /**
     * inner, so the listener can use the plugin's context, key and analytics.
     */
    inner class AppsFlyerConversionListenerImpl: AppsFlyerConversionListener {
        /**
         * Converts any Kotlin object into a JsonElement.
         *
         * Supported Kotlin types and how they map to Json:
         * - Map<Any?, Any?> -> JsonObject keyed by stringified keys.
         * - List<Any?> -> JsonArray of converted items.
         * - Array<Any?> -> JsonArray of converted items.
         * - String -> JsonPrimitive(String).
         * - Number -> JsonPrimitive(Number).
         * - Boolean -> JsonPrimitive(Boolean).
         * - Any? (fallback) -> JsonPrimitive(value.toString()).
         * - null at any level -> JsonPrimitive("null") via the fallback path.
         *
         * This function performs a recursive traversal for Map/List/Array structures.
         */
        private fun Any?.toJsonElement(): JsonElement = when (this) {
            is Boolean -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            is String -> JsonPrimitive(this)
            is Map<*, *> -> JsonObject(mapKeys { it.key.toString() }.mapValues { it.value.toJsonElement() })
            is List<*> -> JsonArray(map { it.toJsonElement() })
            is Array<*> -> JsonArray(map { it.toJsonElement() })
            // Extend with other types you might need e.g. BigDecimal
            else -> JsonPrimitive(this.toString())
        }

        /**
         * Handles AppsFlyer conversion data when the attribution process occurred
         *
         * The first time conversion data arrives, sends it to Segment as an "Install Attributed" event.
         *
         * @param conversionData A mapping between the attribution property key pairs, this is used to populate the campaign portion of the track call
         */
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
            // The flag is kept in SharedPreferences, so Install Attributed is tracked at most once
            // until app data is cleared.
            val prefs = context.getSharedPreferences("appsflyer-segment-data", Context.MODE_PRIVATE)
            val isConversionDataSent = prefs.getBoolean("AF_onConversion_Data", false)

            if(!isConversionDataSent){
                val properties = buildJsonObject {
                    put("provider", key)
                    // Every key except media_source and adgroup is copied as-is. Missing source,
                    // name or ad_group values become the string "null".
                    conversionData
                        .toList()
                        .filter { it.first !in listOf("media_source", "adgroup") }
                        .forEach {
                            put(it.first, it.second.toJsonElement())
                        }
                    // Replaces any top-level "campaign" copied above with this nested object.
                    put("campaign", buildJsonObject {
                        put("source", conversionData["media_source"].toJsonElement())
                        put("name", conversionData["campaign"].toJsonElement())
                        put("ad_group", conversionData["adgroup"].toJsonElement())
                    })
                }
                // The flag is written only after track, so if the process stops in between, the
                // event is sent again on the next callback.
                analytics.track("Install Attributed", properties)

                // Mark the conversion data as sent once it has been tracked
                context.getSharedPreferences("appsflyer-segment-data", Context.MODE_PRIVATE)
                    .edit().putBoolean("AF_onConversion_Data", true).apply()
            }
        }

        /**
         * Handles AppsFlyer deep linking when the attribution process occurred
         *
         * This method is not used by this implementation of the AppsFlyer plugin
         *
         * @param attributionData A mapping between the attribution property key pairs
         */
        override fun onAppOpenAttribution(
            attributionData: MutableMap<String, String>,
        ) {

        }

        /**
         * Handles AppsFlyer attribution failures, this method is invoked when AppsFlyer attribution fails.
         *
         * @param errorMessage A String representing the error message
         */
        override fun onAttributionFailure(errorMessage: String) {

        }

        /**
         * Handles AppsFlyer conversion data fail, this method is invoked when AppsFlyer conversion data fails.
         *
         * @param errorMessage A String representing the error message
         */
        override fun onConversionDataFail(errorMessage: String) {

        }
    }
}
