/*
 * Keeps one observable ImageInfo resource and updates it from two actions: loading by id and
 * submitting image data. Each action launches in viewModelScope on the main dispatcher, publishes
 * LOADING, awaits its injected loader, then publishes the mapped result. Both actions write the
 * same holder, so whichever finishes last sets the value.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.ImageInfo
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import image.request.CreateImageInfoRequest
import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.image.ImageInfoByIdLoader
import app.image.ImageInfoByKeyLoader
import util.CollectionUtils

class ImageViewModel: BaseViewModel() {
  private val fetchImageInfoUseCase: ImageInfoByIdLoader by AppDiModule.diContainer.instance()
  private val createImageUseCase: ImageInfoByKeyLoader by AppDiModule.diContainer.instance()
  /**
   * Starts EMPTY so observers see a defined state before any request.
   */
  private val imageInfoResult = MutableLiveValue(
    Resource<ImageInfo>(
      ResourceStatus.EMPTY
    )
  )
  fun getImageInfo(id: Long) {
    viewModelScope.launch {
      withContext(Dispatchers.Main) {
        // The LOADING state here is built with data taken from the holder itself, whereas
        // submitImage publishes LOADING with no data.
        imageInfoResult.setValue(
          Resource(ResourceStatus.LOADING, CollectionUtils.currentData(imageInfoResult)))
        val resultFlow = imageInfoResult
        val result = fetchImageInfoUseCase.execute(id)
        resultFlow.setValue(mapResultToViewResult(result))
      }
    }
  }

  /**
   * Returns the same instance both actions write, typed as LiveValueHolder.
   */
  internal fun imageInfoResult(): LiveValueHolder<Resource<ImageInfo>> {
    return this.imageInfoResult
  }

  fun submitImage(imageData: String) {
    viewModelScope.launch {
      withContext(Dispatchers.Main) {
        imageInfoResult.setValue(Resource(ResourceStatus.LOADING))
        val resultFlow = imageInfoResult
        val request = CreateImageInfoRequest(
          CreateImageInfoRequest.ImageData(imageData)
        )
        val result = createImageUseCase.execute(request)
        resultFlow.setValue(mapResultToViewResult(result))
      }
    }
  }
}
