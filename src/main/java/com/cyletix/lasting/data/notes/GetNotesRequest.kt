/*
 * Parameters for fetching a user's notes, sent as user_id and created_after.
 */
package com.cyletix.lasting.data.notes

import com.google.gson.annotations.SerializedName

data class GetNotesRequest(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("created_after")
    val createdAfter: String
)
