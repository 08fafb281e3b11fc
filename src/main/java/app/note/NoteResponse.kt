/*
 * Wraps one note payload under a serialized "data" key.
 */
package app.note

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

@Serializable
data class NoteResponse(
    val data: NoteDataResponse
) : SerializableResponse()
