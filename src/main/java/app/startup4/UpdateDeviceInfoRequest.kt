/*
 * Serializable request that describes this device: its model, OS and app version, plus the
 * platform and timezone offset computed when the object is built. AppVersion adds an app name
 * chosen from the configured environment, along with the platform name. deviceId and deviceToken
 * start null and are set after construction.
 */
package app.startup4

import app.setup.Environment
import core.LastingCore

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.startup.requests.UpdateDeviceInfoRequest")
data class UpdateDeviceInfoRequest(
    val deviceModel: String,
    val deviceOS: String,
    val appVersion: AppVersion
) {
    /**
     * Because these properties are declared in the body, they are not part of the data class's
     * equals, hashCode, copy or toString.
     */
    var deviceId: String? = null
    var deviceToken: String? = null
    val platform: String = platformName()
    /**
     * The offset is taken at the current instant, so daylight saving changes it; UTC+5:30 gives
     * 19800.
     */
    val timezoneOffset: Int = currentTimezoneOffsetSeconds()  // e.g., -28800 for UTC−8

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.startup.requests.UpdateDeviceInfoRequest.AppVersion")
    data class AppVersion(
        val version: String? = null
    ) {
        // * This will tell the backend which app to push notification to
        val name: String = appName()
        val platform: String = platformName()

        companion object {
            // The when has no else branch, so every Environment value needs a name here for this
            // to compile.
            internal fun appName(): String =
                when(LastingCore.configuration.environment) {
                    Environment.LP_PROD -> "Lasting: Parenting"
                    Environment.LP_LOCAL -> "Lasting: Parenting Local"
                    Environment.LP_QA -> "Lasting: Parenting QA"
                    Environment.LC_PROD -> "Lasting: Marriage Counseling"
                    Environment.LC_LOCAL -> "Lasting: Marriage Counseling Local"
                    Environment.LC_QA -> "Lasting: Marriage Counseling QA"
                    Environment.LI_PROD -> "Self-Guided"
                    Environment.LI_LOCAL -> "Self-Guided Local"
                    Environment.LI_QA -> "Self-Guided QA"
                }
        }
    }

    companion object {
        public fun currentTimezoneOffsetSeconds(): Int {
            val timeZone = TimeZone.currentSystemDefault()
            val now = Clock.System.now()
            val offset = timeZone.offsetAt(now)
            return offset.totalSeconds
        }
    }
}
