/*
 * Pairs an EventData record with a Targeting value in one serializable class.
 */
package app.remoteconfig.data

import kotlinx.serialization.Serializable

@Serializable
data class HomeTabBanner(
    val event: EventData,
    val targeting: Targeting,
)
