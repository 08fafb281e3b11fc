/*
 * Gson reads relationship status from either the snake_case or the hyphenated key.
 */
package com.cyletix.lasting.data.user.responses

import com.google.gson.annotations.SerializedName

data class AssessmentFields(
    @SerializedName("relationship_status", alternate = ["relationship-status"])
    val relationshipStatus: String?
)
