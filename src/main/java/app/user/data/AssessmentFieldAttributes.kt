/*
 * Carries the relationship status under the key relationship-status; with no default the key must
 * be present, though its value may be null.
 */
package app.user.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.responses.AssessmentFieldAttributes")
data class AssessmentFieldAttributes(
    @SerialName("relationship-status")
    val relationshipStatus: String?,
)
