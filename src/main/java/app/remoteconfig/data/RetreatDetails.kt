/*
 * Serializable retreat offer holding display text, bullets, colour, call-to-action text and link,
 * product identifier and enabled flag.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key CTA fills buttonText and CTA_link fills retreatLink, while productId keeps its property
 * name as key.
 */
@Serializable
data class RetreatDetails(
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val bullets: List<String>,
    val timing: String,
    @SerialName("background_color")
    val backgroundColor: String,
    @SerialName("box_label") val boxLabel: String,
    @SerialName("CTA") val buttonText: String,
    @SerialName("CTA_link") val retreatLink: String,
    val productId: String,
)
