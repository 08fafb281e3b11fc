package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who a home tab banner is for (the "targeting" object of home_tab_banner); a null flag places no
 * constraint. Same keys as the older TargettingLogic.
 */
@Serializable
data class Targeting(
    @SerialName("is_premium") val isPremium: Boolean? = null,
    @SerialName("is_paired") val isPaired: Boolean? = null,
    @SerialName("minimum_days_since_signup") val minDaysSinceSignup: Int,
)
