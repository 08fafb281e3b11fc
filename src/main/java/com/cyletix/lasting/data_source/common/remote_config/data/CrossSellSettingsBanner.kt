/*
 * Holds a cross-sell label, link, target app and enabled flag, without a title.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import androidx.annotation.Keep

@Keep
data class CrossSellSettingsBanner(
    val label: String,
    val link: String,
    val app: AppType,
    val enabled: Boolean
)
