/*
 * Describes the serialized shape of an image info response: a data object that wraps attributes
 * holding a file name, an optional update time and an image URL.
 */
package app.image.response

import app.domain.response.BaseResponse2
import app.domain.response.SerializableResponse
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.image.responses.ImageInfoResponse")
data class ImageInfoResponse(val data: ImageDataResponse) : SerializableResponse() {
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.image.responses.ImageInfoResponse.ImageDataResponse")
    data class ImageDataResponse(val attributes: ImageAttributesResponse) : BaseResponse2() {
        /**
         * Hyphenated JSON keys map to camelCase properties; updatedAt may be absent and then
         * defaults to null, while fileName and imageUrl are required.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.image.responses.ImageInfoResponse.ImageDataResponse.ImageAttributesResponse")
        data class ImageAttributesResponse(
            @SerialName("image-file-name") val fileName: String,
            @SerialName("image-updated-at") val updatedAt: Instant? = null,
            @SerialName("image-url") val imageUrl: String
        )
    }
}
