/*
 * Holds remote-config audience rules read from JSON by Gson; the premium and paired flags are
 * nullable, so the JSON may leave them out or set them to null.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TargettingLogic(
    @field:SerializedName("is_premium")
    val isPremium: Boolean?,
    @field:SerializedName("is_paired")
    val isPaired: Boolean?,
    @field:SerializedName("minimum_days_since_signup")
    val minDaysSinceSignup: Int
)
