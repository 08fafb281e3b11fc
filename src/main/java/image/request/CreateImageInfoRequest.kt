/*
 * Models a request body nesting one image string, which serializes under the key image and, inside
 * that, under image_data.
 */
package image.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.image.requests.CreateImageInfoRequest")
data class CreateImageInfoRequest(
    @SerialName("image")
    val image: ImageData,
) {
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.image.requests.CreateImageInfoRequest.ImageData")
    data class ImageData(
        @SerialName("image_data")
        val imageData: String,
    )
}
