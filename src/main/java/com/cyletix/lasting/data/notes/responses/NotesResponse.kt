/*
 * Gson wrapper for one note, which NotesConverter unwraps into a single Note.
 */
package com.cyletix.lasting.data.notes.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class NotesResponse (
    val data: NoteDataResponse,
) : BaseResponse()
