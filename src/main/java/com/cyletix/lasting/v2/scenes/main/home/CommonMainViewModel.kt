/*
 * Loads stored rating, popup, premium-popup, upgrade and login-session values into LiveData for
 * home screens, and sends the device's details to the server when created. Each read runs a use
 * case on the IO dispatcher, maps the result with mapResultToViewResult and posts it to a private
 * MutableLiveData that is exposed read-only. Each mark method writes a new value through a setter
 * use case and, only if that succeeds, calls the matching getter so observers see the stored
 * value. The @OnLifecycleEvent methods run only if some owner adds this view model as a lifecycle
 * observer.
 */
package com.cyletix.lasting.v2.scenes.main.home

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetStoredValueG
import app.preferences.actions.GetStoredValueN
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetStoredValueT
import app.preferences.actions.MarkCurrentDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.RefreshCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.StampCurrentDate
import app.preferences.actions.TouchCurrentDate
import app.usecase2.ClearAllDataUseCase
import app.usecase2.ReadPreferenceUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import app.util.AppUtils
import analytics.AnalyticsTracker
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import com.garvovel.lasting.R
import device.usecase.UpdateDeviceInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The first group of constructor parameters is kept as private fields and used only here; the
 * second group goes straight to BaseBillingViewModel and is not stored by this class.
 */
abstract class CommonMainViewModel(
    private val getLastShownRatingTimestampUseCase: GetStoredValueC,
    private val setLastShownRatingCardTimestampUseCase: TouchCurrentDate,
    private val getLastDismissedRatingTimestampUseCase: GetStoredValueQ,
    private val setLastDismissedRatingCardTimestampUseCase: RecordCurrentDate,
    private val getHasCompletedAppRatingUseCase: GetStoredValueO,
    private val setHasCompletedAppRatingUseCase: ResetState,
    private val getLastShownPopupTimestampUseCase: GetStoredValueN,
    private val setLastShownPopupTimestampUseCase: MarkCurrentDate,
    private val getLoginSessionTimestampUseCase: ReadPreferenceUseCase,

    private val getPremiumPopupTimestampUseCase: GetStoredValueT,
    private val setPremiumPopupTimestampUseCase: RefreshCurrentDate,
    private val getLastViewedUpgradeTimestampUseCase: GetStoredValueG,
    private val setLastViewedUpgradeTimestampUseCase: StampCurrentDate,
    private val updateDeviceUseCase: UpdateDeviceInfoUseCase,

    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Holds whether rating has been completed; it stays null until getHasCompletedAppRating first
     * posts, so observers get nothing before then.
     */
    private val hasCompletedRatingData = MutableLiveData<Resource<Boolean>>()
    fun hasCompletedRating(): LiveData<Resource<Boolean>> = hasCompletedRatingData

    /**
     * Each of these six Date holders is filled by exactly one getter below and has no value until
     * that getter's first post.
     */
    private val lastShownRatingCardData = MutableLiveData<Resource<Date>>()
    private val lastDismissedRatingCardData = MutableLiveData<Resource<Date>>()
    private val lastShownPopupData = MutableLiveData<Resource<Date>>()
    private val lastShownPremiumPopupData = MutableLiveData<Resource<Date>>()
    private val lastLoginSessionTimestampData = MutableLiveData<Resource<Date>>()
    private val lastViewedUpgradeTimestampData = MutableLiveData<Resource<Date>>()

    /**
     * Receives one posted result per run of updateUserDeviceInfo, which is tied to ON_CREATE.
     */
    private val deviceInfoStatusData = MutableLiveData<Resource<DeviceInfo>>()
    fun deviceInfoStatus(): LiveData<Resource<DeviceInfo>> = deviceInfoStatusData

    /**
     * Each call below launches its own coroutine, so the seven reads run at the same time and
     * their results may arrive in any order; observers must not depend on one value arriving
     * before another.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        getHasCompletedAppRating()
        getLastShownRatingCardTimestamp()
        getLastDismissedRatingCardTimestamp()
        getLoginSessionTimeStamp()
        getLastViewedUpgradeTimeStamp()
        // These last two getters are also ON_RESUME handlers, so on a first start they are read
        // twice: once here and once on resume.
        getLastShownPopupTimestamp()
        getPremiumPopupTimestamp()
    }

    /**
     * A second ON_CREATE handler; it runs on the same event as onCreate, and nothing here fixes
     * which of the two starts first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun updateUserDeviceInfo() {
        viewModelScope.launch {
            Logger2.tree.tag(AppUtils.getClassNameOf(this))
            Logger2.tree.log("Updating device info user")

            // The Build fields, the time zone and the use-case call all run off the main thread,
            // and the result is posted when the call returns.
            withContext(Dispatchers.IO) {
                val model: String = Build.MODEL
                val version = Build.VERSION.RELEASE
                val tz: TimeZone = TimeZone.getDefault()
                val date = Date(System.currentTimeMillis())
                // getOffset gives milliseconds from UTC at this moment, including daylight saving;
                // for UTC−5 in winter it returns −18,000,000, which becomes −18000 after dividing
                // by 1000.
                val offset = tz.getOffset(date.time)
                // offset in seconds
                val timezone = offset.toLong() / 1000
                // Reads the app name from resources through the application context rather than an
                // activity.
                val appName = MainApplication.getAppContext().getString(R.string.app_name)
                val appVersion = "3.0.2"
                // "Android" is sent both as the request's platform and inside the AppVersion
                // block.
                val req = UpdateDeviceInfoRequest(
                    deviceModel = model,
                    deviceOS = version,
                    platform = "Android",
                    timezoneOffset = timezone,
                    appVersion = UpdateDeviceInfoRequest.AppVersion(
                        name = appName,
                        platform = "Android",
                        version = appVersion
                    )
                )

                val result = updateDeviceUseCase(req)
                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed; if several posts happen before the main thread runs, only the last one
                // reaches observers.
                deviceInfoStatusData.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun lastLoginSessionTimestamp(): LiveData<Resource<Date>> = lastLoginSessionTimestampData
    fun lastDismissedRatingCard(): LiveData<Resource<Date>> = lastDismissedRatingCardData

    fun lastShownPopup(): LiveData<Resource<Date>> = lastShownPopupData

    fun lastShownRatingCard(): LiveData<Resource<Date>> = lastShownRatingCardData

    fun lastViewedUpgradeTimestamp(): LiveData<Resource<Date>> = lastViewedUpgradeTimestampData

    fun lastShownPremiumPopup(): LiveData<Resource<Date>> = lastShownPremiumPopupData

    /**
     * Reads the stored completion flag; markAppRatingCompleted calls this again after its write
     * succeeds.
     */
    internal fun getHasCompletedAppRating() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = getHasCompletedAppRatingUseCase(Unit)
                hasCompletedRatingData.postValue(mapResultToViewResult(result))
            }
        }
    }

    internal fun getLastShownRatingCardTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = getLastShownRatingTimestampUseCase(Unit)
                lastShownRatingCardData.postValue(mapResultToViewResult(result))
            }
        }
    }

    internal fun getLastDismissedRatingCardTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = getLastDismissedRatingTimestampUseCase(Unit)
                lastDismissedRatingCardData.postValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Being an ON_RESUME handler, this refreshes the popup timestamp each time the owner resumes,
     * as well as after markPopupShown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun getLastShownPopupTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                lastShownPopupData.postValue(mapResultToViewResult(getLastShownPopupTimestampUseCase(Unit)))
            }
        }
    }

    /**
     * Called from onCreate, and again by markUpgradeShown after a successful write.
     */
    internal fun getLastViewedUpgradeTimeStamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                lastViewedUpgradeTimestampData.postValue(
                    mapResultToViewResult(getLastViewedUpgradeTimestampUseCase(Unit))
                )
            }
        }
    }

    /**
     * Private, and called only from onCreate, so the login session value is read once per creation
     * and no mark method refreshes it.
     */
    private fun getLoginSessionTimeStamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                lastLoginSessionTimestampData.postValue(
                    mapResultToViewResult(getLoginSessionTimestampUseCase(Unit))
                )
            }
        }
    }

    /**
     * Pure check with no LiveData access; callers pass the Date values taken from
     * lastShownRatingCard and lastDismissedRatingCard.
     */
    fun validateHomeRatingCard(
        lastShownRatingResult: Date?,
        lastDismissedRatingCard: Date?
    ): Boolean {
        return when {
            lastShownRatingResult != null -> {
                // The shown date takes precedence: when it is set, the dismissed date is ignored
                // even if it is more recent. The result is true once timeDifference in days
                // reaches the limit, so 89 gives false and 90 gives true. With neither date stored,
                // the card is allowed.
                lastShownRatingResult.timeDifference(TimeUnit.DAYS) >= 90
            }
            // Reached only when no shown date is stored; a dismissal 29 days ago gives false and
            // one 30 days ago gives true.
            lastDismissedRatingCard != null -> {
                lastDismissedRatingCard.timeDifference(TimeUnit.DAYS) >= 30
            }
            else -> {
                true
            }
        }
    }

    /**
     * The write goes first and the re-read follows only on success, so a failed write leaves
     * lastShownPopup holding its previous value.
     */
    fun markPopupShown() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setLastShownPopupTimestampUseCase(Unit)
                if (result.succeeded) {
                    // This starts a new coroutine on viewModelScope instead of reading inline, so
                    // the refreshed value is posted some time after this coroutine ends.
                    getLastShownPopupTimestamp()
                }
            }
        }
    }

    /**
     * Works like markPopupShown, but updates lastShownPremiumPopup through the premium setter and
     * getter.
     */
    fun markPremiumPopupShown() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setPremiumPopupTimestampUseCase(Unit)
                if (result.succeeded) {
                    getPremiumPopupTimestamp()
                }
            }
        }
    }

    /**
     * Same write-then-reread pattern; on success, lastViewedUpgradeTimestamp is re-posted.
     */
    fun markUpgradeShown() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setLastViewedUpgradeTimestampUseCase(Unit)
                if (result.succeeded) {
                    getLastViewedUpgradeTimeStamp()
                }
            }
        }
    }

    /**
     * The stored dismissal date feeds the 30-day branch of validateHomeRatingCard once the re-read
     * posts it.
     */
    fun markAppRatingDismissed() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setLastDismissedRatingCardTimestampUseCase(Unit)
                if (result.succeeded) {
                    getLastDismissedRatingCardTimestamp()
                }
            }
        }
    }

    /**
     * The stored shown date feeds the 90-day branch of validateHomeRatingCard, which takes
     * precedence over any dismissal date.
     */
    fun markAppRatingShown() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setLastShownRatingCardTimestampUseCase(Unit)
                if (result.succeeded) {
                    getLastShownRatingCardTimestamp()
                }
            }
        }
    }

    /**
     * After a successful write, it re-reads the flag so hasCompletedRating observers see whatever
     * is now stored, not a value set here.
     */
    fun markAppRatingCompleted() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setHasCompletedAppRatingUseCase(Unit)
                if (result.succeeded) {
                    getHasCompletedAppRating()
                }
            }
        }
    }

    /**
     * Also runs on each resume and after markPremiumPopupShown succeeds.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun getPremiumPopupTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                lastShownPremiumPopupData.postValue(mapResultToViewResult(getPremiumPopupTimestampUseCase(Unit)))
            }
        }
    }

    /**
     * These two billing callbacks from BaseBillingViewModel take no action here; because Kotlin
     * override members stay open unless marked final, subclasses can override them again.
     */
    override fun onPurchaseError(error: String) {
    }

    override fun onPurchased(purchase: Purchase) {

    }
}
