/*
 * Wraps base64 image data in a nested object, so it serializes as an image object holding
 * image_data. The field and class are private, so make fills them.
 */
package com.cyletix.lasting.legacy.webservice.data.image

import com.google.gson.annotations.SerializedName

class ImageRequest {

    private var image : ImageData? = null

    private class ImageData {
        @SerializedName("image_data")
        var imageData : String? = null
    }

    companion object {
        fun make(imageBase64Data: String): ImageRequest {
            val imageRequest = ImageRequest()
            val imageData = ImageData()
            imageData.imageData = imageBase64Data
            imageRequest.image = imageData
            return imageRequest
        }
    }
}
