package app.repository

import image.request.CreateImageInfoRequest

/**
 * Session lookups backed by image info calls.
 */
interface SessionRepository2 {

    /**
     * Loads a single session by its numeric id.
     */
    suspend fun fetchSessionById(
        sessionId: Long
    ): GetSingleImageInfo2

    suspend fun fetchSessionDetails(
        request: CreateImageInfoRequest
    ): GetSingleImageInfo2
}
