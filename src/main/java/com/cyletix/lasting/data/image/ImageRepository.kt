/*
 * Creates an image record from an upload request, or fetches one by its id.
 */
package com.cyletix.lasting.data.image

import com.cyletix.lasting.data.image.requests.CreateImageInfoRequest

interface ImageRepository {

    fun createImageInfo(request: CreateImageInfoRequest): ImageInfo

    fun fetchImageInfo(imageId: Long): ImageInfo
}
