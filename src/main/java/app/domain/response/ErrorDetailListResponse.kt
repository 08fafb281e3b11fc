/*
 * Decodes an error body whose errors entries each carry a list of detail strings, unlike
 * ErrorDetailResponse, where each entry holds a single string.
 */
package app.domain.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.base.ErrorDetailListResponse")
data class ErrorDetailListResponse(
    val errors: List<ErrorDetail>?,
) : SerializableResponse() {

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.base.ErrorDetailListResponse.ErrorDetail")
    data class ErrorDetail(
        @SerialName("detail")
        val details: List<String>?,
    )
}
