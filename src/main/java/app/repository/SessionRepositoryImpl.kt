/*
 * Implements SessionRepository2 by forwarding straight to ImageRemoteDataSource. Lookup by id goes
 * to fetchImageInfo and the request variant goes to createImageInfo, with no caching or mapping in
 * between.
 */
package app.repository

import image.remote.ImageRemoteDataSource
import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest

class SessionRepositoryImpl(
    @JvmField val remoteDataSource: ImageRemoteDataSource
) : SessionRepository2 {

    override suspend fun fetchSessionById(
        sessionId: Long
    ): ImageInfo =
        remoteDataSource.fetchImageInfo(sessionId)

    override suspend fun fetchSessionDetails(
        request: CreateImageInfoRequest
    ): ImageInfo =
        remoteDataSource.createImageInfo(request)
}
