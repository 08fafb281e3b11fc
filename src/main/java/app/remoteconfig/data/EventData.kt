/*
 * Serializable event record whose snake_case JSON keys map onto camelCase properties through
 * SerialName.
 */
package app.remoteconfig.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so decoding fails unless every key is present; the three Long
 * timestamps get no unit or ordering check here.
 */
@Serializable
data class EventData(
    @SerialName("event_start_time")
    val eventStartTime: Long,
    @SerialName("banner_show_at")
    val bannerShowAt: Long,
    @SerialName("banner_dismiss_at")
    val bannerDismissAt: Long,
    @SerialName("event_title")
    val eventTitle: String,
    @SerialName("event_link")
    val eventLink: String,
)
