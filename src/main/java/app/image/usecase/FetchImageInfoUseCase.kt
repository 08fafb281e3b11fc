/*
 * Single-shot use case that takes an image id and returns the repository's fetched ImageInfo for
 * it unchanged.
 */
package app.image.usecase

import com.cyletix.lasting.data.image.ImageInfo
import com.cyletix.lasting.data.image.ImageRepository

import app.usecase.SingleShotUseCase

class FetchImageInfoUseCase(val repository: ImageRepository) :
    SingleShotUseCase<Long, ImageInfo>() {

    override fun execute(parameters: Long): ImageInfo {
        return repository.fetchImageInfo(parameters)
    }
}
