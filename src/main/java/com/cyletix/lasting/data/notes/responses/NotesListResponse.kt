/*
 * Gson wrapper for a list of notes. It defaults to an empty list, and NotesConverter maps each
 * item.
 */
package com.cyletix.lasting.data.notes.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class NotesListResponse(
    val data: List<NoteDataResponse> = emptyList(),
): BaseResponse()
