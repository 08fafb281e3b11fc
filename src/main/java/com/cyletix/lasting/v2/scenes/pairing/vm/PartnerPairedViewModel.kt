/*
 * Holds the current user as a LiveData resource and sends this device's details through the
 * device-info use case. On each resume, refreshUser marks the state as loading while keeping the
 * earlier data, fetches on the IO dispatcher and posts the mapped outcome. Screens read that state
 * only through userResult(). Both jobs run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package com.cyletix.lasting.v2.scenes.pairing.vm

import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import device.usecase.UpdateDeviceInfoUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import app.core.resource.Resource
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.util.AppUtils
import java.util.TimeZone

class PartnerPairedViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val updateDeviceUseCase: UpdateDeviceInfoUseCase,
    private val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Backing store that is written only from IO coroutines, which is why postValue is used; its
     * last data is carried into the loading state so the screen can keep showing it.
     */
    private val userResult = MutableLiveData<Resource<User>>()

    /**
     * Runs on every ON_RESUME of a lifecycle this view model observes, so each return to the
     * screen fetches the user again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Manually set state to loading to trigger the ui properly.
                userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
                val result = fetchUserUseCase(true)
                // The use case's result is converted by mapResultToViewResult and then posted,
                // which replaces the loading state set just before.
                userResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun requestUpdateDeviceInfo() {
        viewModelScope.launch {
            Logger.tree.tag(AppUtils.getClassNameOf(this@PartnerPairedViewModel))
            Logger.tree.log("Updating device info user")
            withContext(Dispatchers.IO) {
                val deviceModel: String = Build.MODEL
                val osVersion: String = Build.VERSION.RELEASE
                // getOffset returns milliseconds for the current instant, daylight saving
                // included, and the request below divides by 1000 to send seconds; for example,
                // UTC+5:30 gives 19800000 ms, which is sent as 19800.
                val offset: Int = TimeZone.getDefault().getOffset(System.currentTimeMillis())
                val status = MainApplication.status
                val applicationName: String = MainApplication.getAppContext().getString(R.string.app_name)
                updateDeviceUseCase(
                    UpdateDeviceInfoRequest(
                        deviceModel = deviceModel, deviceOS = osVersion,
                        platform = "Android",
                        timezoneOffset = offset.toLong() / 1000,
                        appVersion = UpdateDeviceInfoRequest.AppVersion(
                            name = applicationName, platform = "Android", version = "3.0.2"
                        )
                    )
                )
            }
        }
    }

    /**
     * Exposes the stream as read-only LiveData so that only this view model can post to it.
     */
    fun userResult(): LiveData<Resource<User>> = userResult

}
