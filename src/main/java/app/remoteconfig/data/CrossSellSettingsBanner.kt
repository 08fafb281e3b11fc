/*
 * Serializable record of a banner's label, link, AppType target and enabled flag.
 */
package app.remoteconfig.data

import kotlinx.serialization.Serializable

@Serializable
data class CrossSellSettingsBanner(
    val label: String,
    val link: String,
    val app: AppType,
    val enabled: Boolean,
)
