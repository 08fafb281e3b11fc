/*
 * Flattens the nested image response into ImageInfo by lifting the fields out of data.attributes.
 */
package com.cyletix.lasting.data.image.converter

import com.cyletix.lasting.data.image.ImageInfo
import com.cyletix.lasting.data.image.responses.ImageInfoResponse

object ImageConverter {

    fun fromResponse(response: ImageInfoResponse): ImageInfo {
        // The id is non-null-asserted, so a response without an id throws here before any field is
        // read.
        val id = response.data.id!!.toLong()
        val fileName = response.data.attributes.fileName
        val updatedAt = response.data.attributes.updatedAt
        val imageUrl = response.data.attributes.imageUrl
        return ImageInfo(id, fileName, updatedAt, imageUrl)
    }
}
