/*
 * Request body that nests the image payload, which Gson writes under the image_data key.
 */
package com.cyletix.lasting.data.image.requests

import com.google.gson.annotations.SerializedName

data class CreateImageInfoRequest(var image: ImageData) {
    data class ImageData (
        @SerializedName("image_data") val imageData: String
    )
}
