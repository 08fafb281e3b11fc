/*
 * Remote-config content for a referral assessment page, decoded with kotlinx.serialization; the
 * JSON key CTA fills button and backgroundColor accepts null.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.utils.remoteConfig.data.AppReferralAssessment")
data class AppReferralAssessment(
    val pageTitle: String,
    val contentTitle: String,
    val link: String,
    @SerialName("CTA") val button: String,
    val enabled: Boolean,
    val bullets: List<String>,
    val backgroundColor: String?
)
