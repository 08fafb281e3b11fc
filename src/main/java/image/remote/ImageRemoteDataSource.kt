/*
 * Suspending remote calls that fetch image info by id or create it from a request.
 */
package image.remote

import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest
interface ImageRemoteDataSource {
    suspend fun fetchImageInfo(id: Long): ImageInfo

    suspend fun createImageInfo(request: CreateImageInfoRequest): ImageInfo
}
