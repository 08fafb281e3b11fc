/*
 * Wraps a single note record, which may be null, alongside the base response fields.
 */
package com.cyletix.lasting.data.notes

import com.cyletix.lasting.data.common.data.BaseResponse

data class NotesResponse(
    val data: NoteDataResponse?
) : BaseResponse()
