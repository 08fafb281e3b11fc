package com.cyletix.lasting.data_source.common.remote_config.data

import al.b_2
import androidx.annotation.Keep

@Keep
data class RetreatFullPriceDetails(
    @field:b_2("pop_up_content")
    val popupContent: PopupContent,
    @field:b_2("home_tab_content")
    val homeTabContent: HomeTabContent
) {
    /**
     * The popup and the home tab each have their own enabled flag, button text and link, so either
     * can be shown alone.
     */
    @Keep
    data class PopupContent(
        val enabled: Boolean,
        val title: String,
        val subtitle: String,
        val bullets: List<String>,
        val timing: String,
        @field:b_2("delay_days")
        val delayDays: Int,
        @field:b_2("background_color")
        val backgroundColor: String,
        @field:b_2("box_label")
        val boxLabel: String,
        @field:b_2("CTA")
        val buttonText: String,
        @field:b_2("CTA_link")
        val retreatLink: String
    )

    @Keep
    data class HomeTabContent(
        val title: String,
        val label: String,
        @field:b_2("CTA")
        val buttonText: String,
        @field:b_2("CTA_link")
        val retreatLink: String,
        val enabled: Boolean
    )
}
