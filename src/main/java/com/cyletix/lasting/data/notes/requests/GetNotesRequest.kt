package com.cyletix.lasting.data.notes.requests

import xk.b_2

/**
 * createdAfter is a String, not a Date, so the caller chooses its format.
 */
data class GetNotesRequest(
    @b_2("user_id")
    val userId: Long,
    @b_2("created_after")
    val createdAfter: String,
)
