/*
 * Enum of app kinds whose toString returns the short code, so UNKNOWN prints NA while
 * kotlinx.serialization still encodes the constant name UNKNOWN.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.utils.remoteConfig.data.AppType")
enum class AppType(val value: String) {
    LC("LC"),
    LI("LI"),
    LP("LP"),
    UNKNOWN("NA");

    override fun toString() = value

    fun value() = value
}
