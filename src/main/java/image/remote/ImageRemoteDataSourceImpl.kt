/*
 * Implements the image data source over a Ktor HttpClient: each call sends its request inside
 * executeCall, reads the body as an image info response, and maps that to the domain ImageInfo
 * through ImageInfoMapper.
 */
package image.remote

import app.image.response.ImageInfoResponse as ImageInfoResponse2
import app.mapper.ImageInfoMapper
import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.executeCall

class ImageRemoteDataSourceImpl(private val apiService: HttpClient) : ImageRemoteDataSource {

    override suspend fun fetchImageInfo(id: Long): ImageInfo {
        val response = apiService.executeCall<ImageInfoResponse2> {
            get("images/$id").body()
        }
        return ImageInfoMapper.toImageInfo(response)
    }

    override suspend fun createImageInfo(request: CreateImageInfoRequest): ImageInfo {
        val response = apiService.executeCall<ImageInfoResponse2> {
            // The JSON content type is set before setBody so the request object is serialized as
            // JSON rather than sent as raw content.
            post("images") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
        return ImageInfoMapper.toImageInfo(response)
    }
}
