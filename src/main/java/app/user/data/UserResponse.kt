package app.user.data

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of users/profile and the user updates: the user under "data" and, when paired, the
 * partner under "included".
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.responses.UserResponse")
data class UserResponse(
    @SerialName("data")
    val user: UserData,
    @SerialName("included")
    val partners: List<UserData>? = null
) : SerializableResponse()
