/*
 * Single-shot use case that forwards a create request unchanged to the image repository and
 * returns its ImageInfo; repository exceptions reach the caller.
 */
package app.image.usecase

import com.cyletix.lasting.data.image.ImageInfo
import com.cyletix.lasting.data.image.ImageRepository
import com.cyletix.lasting.data.image.requests.CreateImageInfoRequest

import app.usecase.SingleShotUseCase

class CreateImageInfoUseCase(private val repository: ImageRepository) :
    SingleShotUseCase<CreateImageInfoRequest, ImageInfo>() {

    override fun execute(parameters: CreateImageInfoRequest): ImageInfo {
        return repository.createImageInfo(parameters)
    }

}
