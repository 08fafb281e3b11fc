/*
 * Declares two suspending calls that yield ImageInfo: one takes a Long id, the other a
 * CreateImageInfoRequest.
 */
package app.repository

import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest

interface SessionRepository2 {

    suspend fun fetchSessionById(
        sessionId: Long
    ): ImageInfo

    suspend fun fetchSessionDetails(
        request: CreateImageInfoRequest
    ): ImageInfo
}
