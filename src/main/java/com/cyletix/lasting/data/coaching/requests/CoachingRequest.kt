package com.cyletix.lasting.data.coaching.requests

import serialization.JsonKey

/**
 * The single field is sent under the JSON key session_date.
 */
data class CoachingRequest(
    @JsonKey("session_date") val sessionDate: String
)
