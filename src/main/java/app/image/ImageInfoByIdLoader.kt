/*
 * Loads an ImageInfo for a numeric id by delegating to the repository's fetchSessionById,
 * returning its possibly null result.
 */
package app.image

import app.domain.response.BaseLoader
import app.repository.SessionRepository2
import com.garvovel.core.domain.model.ImageInfo

class ImageInfoByIdLoader(
    val repository: SessionRepository2,
) : BaseLoader<Long, ImageInfo?>() {

    override suspend fun doExecute(key: Long): ImageInfo? {
        return repository.fetchSessionById(key)
    }

}
