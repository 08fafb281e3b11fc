/*
 * Implements the image repository over the Retrofit API: each method builds a call, passes it to
 * AppUtils.executeAndParse, and converts the parsed response into an ImageInfo with
 * ImageConverter.
 */
package app.image.remote

import com.cyletix.lasting.data.image.ImageInfo
import com.cyletix.lasting.data.image.ImageRepository
import com.cyletix.lasting.data.image.converter.ImageConverter
import com.cyletix.lasting.data.image.requests.CreateImageInfoRequest

import app.util.AppUtils

class ImageRepositoryImpl(private val imageApiService: ImageApi) : ImageRepository {

    override fun fetchImageInfo(imageId: Long): ImageInfo {
        // When executeAndParse yields null, the let is skipped and !! throws a
        // NullPointerException, so callers get an ImageInfo or an exception, never null.
        return AppUtils.executeAndParse(
            imageApiService.getImageInfo(imageId)
        )?.let { ImageConverter.fromResponse(it) }!!
    }

    override fun createImageInfo(request: CreateImageInfoRequest): ImageInfo {
        return AppUtils.executeAndParse(
            imageApiService.createImageInfo(
                request
            )
        )?.let { ImageConverter.fromResponse(it) }!!
    }
}
