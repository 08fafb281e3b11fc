/*
 * Loads an ImageInfo for a CreateImageInfoRequest key by delegating to the repository's
 * fetchSessionDetails, returning its result, possibly null, unchanged.
 */
package app.image

import app.domain.response.BaseLoader
import app.repository.SessionRepository2
import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest

class ImageInfoByKeyLoader(
    val repository: SessionRepository2,
) : BaseLoader<CreateImageInfoRequest, ImageInfo?>() {

    override suspend fun doExecute(key: CreateImageInfoRequest): ImageInfo? {
        return repository.fetchSessionDetails(key)
    }

}
