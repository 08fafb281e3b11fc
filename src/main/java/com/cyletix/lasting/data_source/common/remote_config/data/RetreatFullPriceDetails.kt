/*
 * Holds the remote-config JSON for a full-price retreat offer, split into a pop-up part and a
 * home-tab part, each with its own enabled flag, call-to-action text and link. Gson fills these by
 * reflection: keys in snake_case or CTA form map through SerializedName, and the other keys map by
 * property name.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing the fields that Gson sets by reflection.
 */
@Keep
data class RetreatFullPriceDetails(
    @field:SerializedName("pop_up_content")
    val popupContent: PopupContent,
    @field:SerializedName("home_tab_content")
    val homeTabContent: HomeTabContent
) {
    @Keep
    data class PopupContent(
        val enabled: Boolean,
        val title: String,
        val subtitle: String,
        val bullets: List<String>,
        val timing: String,
        @field:SerializedName("delay_days")
        val delayDays: Int,
        @field:SerializedName("background_color")
        val backgroundColor: String,
        @field:SerializedName("box_label")
        val boxLabel: String,
        @field:SerializedName("CTA")
        val buttonText: String,
        @field:SerializedName("CTA_link")
        val retreatLink: String
    )

    /**
     * Both CTA keys map to the same property names here as in PopupContent.
     */
    @Keep
    data class HomeTabContent(
        val title: String,
        val label: String,
        @field:SerializedName("CTA")
        val buttonText: String,
        @field:SerializedName("CTA_link")
        val retreatLink: String,
        val enabled: Boolean
    )
}
