/*
 * Remote-config content for the home referral card, decoded with kotlinx.serialization; the JSON
 * key CTA fills button, and dismissalHourDelay falls back to 1 when the key is missing.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.utils.remoteConfig.data.AppReferralHome")
data class AppReferralHome(
    val title: String,
    val description: String,
    val link: String,
    @SerialName("CTA") val button: String,
    val enabled: Boolean,
    val backgroundColor: String?,
    val dismissalHourDelay: Int = 1
)
