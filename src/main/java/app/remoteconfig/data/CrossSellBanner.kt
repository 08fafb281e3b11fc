/*
 * Remote-config data for a cross-sell banner: display text, target link, an on/off flag and the
 * AppType it points to.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.utils.remoteConfig.data.CrossSellBanner")
data class CrossSellBanner(
    val title: String,
    val label: String,
    val link: String,
    val enabled: Boolean,
    val app: AppType
)
