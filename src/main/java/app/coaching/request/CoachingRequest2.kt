/*
 * Serializable request body carrying one session date under the JSON key session_date.
 */
package app.coaching.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoachingRequest2(
    @SerialName("session_date")
    val sessionDate: String
)
