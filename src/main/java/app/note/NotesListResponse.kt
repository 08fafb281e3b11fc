/*
 * Wraps notes under "data"; a payload without that field decodes as an empty list.
 */
package app.note

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

@Serializable
data class NotesListResponse(
    val data: List<NoteDataResponse> = emptyList()
) : SerializableResponse()
