package app.image

import app.base.BaseLoader
import app.repository.SessionRepository2
import com.garvovel.core.domain.model.ImageInfo
import image.request.CreateImageInfoRequest

/**
 * Loader keyed by the whole request object; a null result from the repository is passed through
 * unchanged.
 */
class ImageInfoByKeyLoader(
    val repository: SessionRepository2,
) : BaseLoader<CreateImageInfoRequest, ImageInfo?>() {

    override suspend fun load(key: CreateImageInfoRequest): ImageInfo? {
        return repository.fetchSessionDetails(key)
    }

}
