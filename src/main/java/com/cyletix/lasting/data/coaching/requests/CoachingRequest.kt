/*
 * Request body carrying a session date, which Gson serializes as session_date.
 */
package com.cyletix.lasting.data.coaching.requests

import com.google.gson.annotations.SerializedName

data class CoachingRequest(
    @SerializedName("session_date") val sessionDate: String
)
