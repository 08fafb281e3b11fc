/*
 * Backs the notification settings screen by loading the current user into userResult, passing
 * device details to updateDeviceUseCase, and saving the partner notification toggles. Each
 * operation launches in viewModelScope and runs its use case on the IO dispatcher. The user
 * operations first publish a LOADING state that keeps the last known user, then post the mapped
 * result. updatePartnerNotifications works from the user already held in mutableUserResult, so
 * refreshUser must have delivered data before toggles can be saved. After a successful save it
 * tracks analytics for each toggle that changed, clears shown notifications and merges the
 * returned user into the shared DataController.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import analytics.AnalyticsTracker
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import device.usecase.UpdateDeviceInfoUseCase
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotificationsHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.analytics2.AnalyticsValue

class NotificationViewModel(
    private val fetchUserUseCase: app.user.usecase2.GetUserUseCase,
    private val updatePartnerNotificationsUseCase: app.user.usecase2.UpdatePartnerNotificationsUseCase,
    private val updateDeviceUseCase: device.usecase.UpdateDeviceInfoUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: analytics.AnalyticsTracker,
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Holds the user state for this screen. Writes go through postValue, so they work from IO
     * threads, and updatePartnerNotifications reads its data as the current user.
     */
    private val mutableUserResult = MutableLiveData<Resource<User>>()
    val userResult: LiveData<Resource<User>>
        get() = mutableUserResult

    /**
     * Runs on each ON_RESUME of the observing lifecycle, so the user is fetched again whenever the
     * screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            // The LOADING state carries the previous data, so observers can keep showing the last
            // user during the fetch; on the very first load that data is null.
            mutableUserResult.postValue(Resource(Resource.Status.LOADING, mutableUserResult.value?.data))

            withContext(Dispatchers.IO) {
                mutableUserResult.postValue(mapResultToViewResult(fetchUserUseCase(true)))
            }
        }
    }

    fun updateDeviceInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val model = Build.MODEL
                val version = Build.VERSION.RELEASE
                val timezone =
                    ((TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 1000).toLong()
                // The app name comes from the application context held by MainApplication, since
                // this ViewModel keeps no Context of its own.
                val appName = MainApplication.AppContextHolder.appContext.getString(R.string.app_name)
                val appVersion = UpdateDeviceInfoRequest.AppVersion(
                    name = appName,
                    platform = "Android",
                    version = "3.0.2"
                )

                // The use case's result is not kept, so this call posts nothing to any LiveData.
                updateDeviceUseCase(
                    UpdateDeviceInfoRequest(
                        deviceModel = model,
                        deviceOS = version,
                        platform = "Android",
                        timezoneOffset = timezone,
                        appVersion = appVersion
                    )
                )
            }
        }
    }

    fun updatePartnerNotifications(
        partnerNotifications: Boolean,
        partnerMessageNotifications: Boolean
    ) {
        // If no user has been loaded yet, this does nothing: no LOADING state is posted and no
        // request is sent.
        mutableUserResult.value?.data?.let { user ->
            val prevPartnerNotifications = user.allowPartnerNotifications
            val prevCompletedNotifications = user.allowSessionComparisonNotifications
            val prevEnabledMessageNotifications = user.allowPartnerMessageNotifications

            viewModelScope.launch {
                mutableUserResult.postValue(Resource(Resource.Status.LOADING, mutableUserResult.value?.data))

                withContext(Dispatchers.IO) {
                    // The first two UserUpdate fields both take partnerNotifications, so one
                    // switch sets both; the third takes partnerMessageNotifications.
                    val updateRequest = UpdatePartnerNotificationRequest(
                        UpdatePartnerNotificationRequest.UserUpdate(
                            partnerNotifications,
                            partnerNotifications,
                            partnerMessageNotifications
                        )
                    )

                    // The request is sent together with the loaded user's id.
                    val result = updatePartnerNotificationsUseCase(Pair(user.id, updateRequest))

                    // Analytics and local updates happen only on success; a failure goes straight
                    // to the post at the end.
                    if (result.succeeded) {
                        // The event name is shared by the two flags set from partnerNotifications:
                        // true gives Reminder On, false gives Reminder Off.
                        val event = if (partnerNotifications) "Reminder On" else "Reminder Off"

                        // An event fires only when its flag changed. For example, previous true
                        // and new false sends Reminder Off labelled Comparison Ready, while an
                        // unchanged flag sends nothing.
                        if (prevPartnerNotifications != partnerNotifications) {
                            analyticsTracker.trackEvent(
                                event,
                                mapOf(
                                    "label" to "Comparison Ready",
                                    "location" to AnalyticsValue.LOCATION_SETTINGS.displayName
                                ).toMutableMap()
                            )
                        }
                        // This flag is also compared against partnerNotifications, because that is
                        // the value the request sent for it.
                        if (prevCompletedNotifications != partnerNotifications) {
                            analyticsTracker.trackEvent(
                                event,
                                mapOf(
                                    "label" to "Partner Completed Session",
                                    "location" to AnalyticsValue.LOCATION_SETTINGS.displayName
                                ).toMutableMap()
                            )
                        }
                        // The message flag gets its own event name, since it can differ from
                        // partnerNotifications.
                        if (prevEnabledMessageNotifications != partnerMessageNotifications) {
                            val messageEvent = if (partnerMessageNotifications)"Reminder On" else "Reminder Off"

                            analyticsTracker.trackEvent(
                                messageEvent,
                                mapOf(
                                    "label" to "Partner Messages",
                                    "location" to AnalyticsValue.LOCATION_SETTINGS.displayName
                                ).toMutableMap()
                            )
                        }

                        // succeeded was checked above, and this cast reads the updated user
                        // returned by the use case.
                        val updatedUser = (result as Result.Success).data
                        val context = MainApplication.AppContextHolder.appContext
                        // Clears the notifications already shown, then passes the updated user to
                        // the analytics tracker's identify.
                        NotificationsHelper(context).clearAll()
                        analyticsTracker.identify(updatedUser)

                        // Create the shared data controller on first use and register it with the event bus
                        if (DataController.dataController == null) {
                            DataController.dataController = DataController()
                            try {
                                EventBus.getDefault().let {
                                    val dataController = DataController.dataController
                                    // EventBus register throws EventBusException for a subscriber
                                    // that is already registered, so it is checked first.
                                    if (!it.isRegistered(dataController)) {
                                        it.register(dataController)
                                    }
                                }
                            } catch (ex: EventBusException) {
                            }
                        }
                        // This runs on every success, whether the controller was just created or
                        // already existed, so the shared copy matches the saved flags.
                        DataController.dataController.mergeUser(updatedUser)
                    }

                    // The result is posted for both success and failure, replacing the LOADING
                    // state.
                    mutableUserResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }
}
