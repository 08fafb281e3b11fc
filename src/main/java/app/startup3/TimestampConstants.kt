/*
 * Builds a prefix from a remote config value once, when the object is first used.
 */
package app.startup3

import app.remoteconfig.RemoteConfigValues

object TimestampConstants {
    val prefix: String

    init {
        RemoteConfigValues.introductoryBiannualSubscription
        prefix = "dc_ts_${RemoteConfigValues.introductoryBiannualSubscription}"
    }
}
