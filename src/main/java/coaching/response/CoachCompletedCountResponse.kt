package coaching.response

import kotlinx.serialization.Serializable

/** The number of coaching sessions the user completed. */
@Serializable
data class CoachCompletedCountResponse(val count: Int)
