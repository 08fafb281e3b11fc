/*
 * Request body that marks a note as read, with read defaulting to true.
 */
package com.cyletix.lasting.data.notes.requests

data class UpdateNoteRequest(
    val read: Boolean = true
)
