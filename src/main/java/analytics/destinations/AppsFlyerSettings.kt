/*
 * Holds one analytics destination's settings as a serializable key plus a flag.
 */
package analytics.destinations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name keeps encoded data stable if the class moves; a missing trackAttributionData
 * decodes as false.
 */
@Serializable
@SerialName("com.garvovel.core.utils.analytics.destinations.AppsFlyerSettings")
data class AppsFlyerSettings(
        val appsFlyerDevKey: String,
        val trackAttributionData: Boolean = false
)
