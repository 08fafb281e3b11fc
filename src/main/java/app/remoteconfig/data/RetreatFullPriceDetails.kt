/*
 * Describes two remotely configured retreat prompts, a pop-up and a home tab entry, decoded by
 * kotlinx.serialization; @SerialName maps snake_case and CTA keys onto the Kotlin names, and each
 * part carries its own enabled flag.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RetreatFullPriceDetails(
    @SerialName("pop_up_content") val popupContent: PopupContent,
    @SerialName("home_tab_content") val homeTabContent: HomeTabContent,
) {
    /**
     * Constructor properties have no defaults, so decoding fails on any missing key;
     * buttonSubtitle, declared in the body, is left out of equals, hashCode and copy.
     */
    @Serializable
    data class PopupContent(
        val enabled: Boolean,
        val title: String,
        val subtitle: String,
        val bullets: List<String>,
        val timing: String,
        @SerialName("delay_days") val delayDays: Int,
        @SerialName("background_color") val backgroundColor: String,
        @SerialName("box_label") val boxLabel: String,
        @SerialName("CTA") val buttonText: String,
        @SerialName("CTA_link") val retreatLink: String,
    ) {
        /** The line under the button text on the retreat prompt; absent from the config, so none. */
        @JvmField
        var buttonSubtitle: String? = null
    }

    @Serializable
    data class HomeTabContent(
        val title: String,
        val label: String,
        @SerialName("CTA") val buttonText: String,
        @SerialName("CTA_link") val retreatLink: String,
        val enabled: Boolean,
    )
}
