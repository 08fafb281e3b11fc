/*
 * Describes a retreat offer read from JSON, where @SerializedName maps snake_case and CTA keys
 * onto these fields.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class RetreatDetails(
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val bullets: List<String>,
    val timing: String,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("box_label")
    val boxLabel: String,
    @SerializedName("CTA")
    val buttonText: String,
    @SerializedName("CTA_link")
    val retreatLink: String,
    val productId : String
)
