/*
 * Gson body that selects one user's notes created after the createdAfter string.
 */
package com.cyletix.lasting.data.notes.requests

import com.google.gson.annotations.SerializedName

data class GetNotesRequest(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("created_after")
    val createdAfter: String,
)
