package com.cyletix.lasting.data_source.common.remote_config.data

import al.b_2
import androidx.annotation.Keep

/**
 * isPremium and isPaired may be null, but minDaysSinceSignup never can.
 */
@Keep
data class TargettingLogic(
    @field:b_2("is_premium")
    val isPremium: Boolean?,
    @field:b_2("is_paired")
    val isPaired: Boolean?,
    @field:b_2("minimum_days_since_signup")
    val minDaysSinceSignup: Int
)
