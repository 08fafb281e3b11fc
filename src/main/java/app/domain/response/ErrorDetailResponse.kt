/*
 * Decodes an error body whose errors entries each hold one required detail string, while the
 * errors list itself may be null.
 */
package app.domain.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.base.ErrorDetailResponse")
data class ErrorDetailResponse(
    val errors: List<ErrorDetail>?,
) : SerializableResponse() {

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.base.ErrorDetailResponse.ErrorDetail")
    data class ErrorDetail(
        val detail: String,
    )
}
