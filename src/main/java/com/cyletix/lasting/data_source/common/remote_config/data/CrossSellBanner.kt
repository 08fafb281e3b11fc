/*
 * Holds one cross-sell banner's title, label, link, enabled flag and target app.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import androidx.annotation.Keep

@Keep
data class CrossSellBanner(
    val title: String,
    val label: String,
    val link: String,
    val enabled: Boolean,
    val app: AppType
)
