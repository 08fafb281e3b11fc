/*
 * Pairs one EventData with one TargettingLogic value, both required and non-null.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import androidx.annotation.Keep

@Keep
data class HomeTabBanner(
    val event: EventData,
    val targeting: TargettingLogic
)
