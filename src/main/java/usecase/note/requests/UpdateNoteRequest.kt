/*
 * Carries a note's read flag; the no-argument constructor sets it true.
 */
package usecase.note.requests

import kotlinx.serialization.Serializable

@Serializable
data class UpdateNoteRequest(
    val read: Boolean
) {
    constructor() : this(true)
}
