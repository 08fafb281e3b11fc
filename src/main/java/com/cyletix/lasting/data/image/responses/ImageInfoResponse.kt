/*
 * Gson model for a single image response. Data adds attributes to the base data fields, and
 * ImageConverter reads both to build ImageInfo.
 */
package com.cyletix.lasting.data.image.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ImageInfoResponse(val data: ImageDataResponse) : BaseResponse() {

    data class ImageDataResponse(
            val attributes: ImageAttributesResponse
    ) : BaseDataResponse() {

        /**
         * The hyphenated JSON keys map onto camelCase properties here. Only updatedAt has a
         * default, which is null.
         */
        data class ImageAttributesResponse (
                @SerializedName("image-file-name")
                val fileName: String,
                @SerializedName("image-updated-at")
                val updatedAt: Date? = null,
                @SerializedName("image-url")
                val imageUrl: String
        )
    }
}
