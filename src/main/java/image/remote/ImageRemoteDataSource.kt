package image.remote

import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest2

interface ImageRemoteDataSource {
    suspend fun fetchImageInfo(id: Long): ImageInfo

    /**
     * Returns the image info from the server's response, not the request.
     */
    suspend fun createImageInfo(request: CreateImageInfoRequest2): ImageInfo
}
