/*
 * Wraps a list of note records, and data defaults to an empty list.
 */
package com.cyletix.lasting.data.notes

import com.cyletix.lasting.data.common.data.BaseResponse

data class NotesListResponse(
    val data: List<NoteDataResponse> = emptyList()
) : BaseResponse()
