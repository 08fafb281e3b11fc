/*
 * Serializes a notes query as user_id and created_after, the latter an unparsed string.
 */
package usecase.note.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetNotesRequest(
    @SerialName("user_id")
    val userId: Long,
    @SerialName("created_after")
    val createdAfter: String,
)
