/*
 * Sends the device's model, OS and app version through an injected use case and publishes the
 * outcome as an observable Resource. updateDeviceInfo launches a coroutine in viewModelScope, sets
 * LOADING, builds an UpdateDeviceInfoRequest, awaits the use case, then publishes the result
 * passed through mapResultToViewResult. The holder starts as EMPTY, so observers see EMPTY until
 * the first call.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.DeviceInfo
import app.usecase3.GetDeviceInfoUseCase as UpdateDeviceUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.startup4.UpdateDeviceInfoRequest
import app.resource.Resource

class StartupViewModel : BaseViewModel() {

    /**
     * Resolved lazily from the shared Kodein container on first access, through property
     * delegation.
     */
    private val updateDeviceUseCase: UpdateDeviceUseCase by AppDiModule.diContainer.instance()

    private val mutableDeviceInfoResult = MutableLiveValue(Resource<DeviceInfo>(Resource.ResourceStatus.EMPTY))

    internal fun deviceInfoResult(): LiveValueHolder<Resource<DeviceInfo>> = mutableDeviceInfoResult

    fun updateDeviceInfo(model: String, os: String, appVersion: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Each call launches its own coroutine, so overlapping calls each write LOADING
                // and then their own result, and whichever finishes last is what stays published.
                mutableDeviceInfoResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val deviceInfoRequest =
                    UpdateDeviceInfoRequest(
                        model,
                        os,
                        UpdateDeviceInfoRequest.AppVersion(appVersion)
                    )
                val deviceInfoResult = updateDeviceUseCase.execute(deviceInfoRequest)
                mutableDeviceInfoResult.setValue(mapResultToViewResult(deviceInfoResult))
            }
        }
    }
}
