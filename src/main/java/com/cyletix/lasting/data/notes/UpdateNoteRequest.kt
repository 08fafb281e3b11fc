/*
 * Body with one read flag that defaults to true, so UpdateNoteRequest() sends read as true.
 */
package com.cyletix.lasting.data.notes

data class UpdateNoteRequest(
    val read: Boolean = true
)
