/*
 * Gson maps the snake_case JSON keys onto these event fields through @SerializedName; the three
 * time fields are plain Long values with no conversion here.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class EventData(
    @SerializedName("event_start_time") val eventStartTime: Long,
    @SerializedName("banner_show_at") val bannerShowAt: Long,
    @SerializedName("banner_dismiss_at") val bannerDismissAt: Long,
    @SerializedName("event_title") val eventTitle: String,
    @SerializedName("event_link") val eventLink: String
)
