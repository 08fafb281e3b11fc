/*
 * Backs the partner pairing screen. It loads the current user into userResult and derives canPaste
 * from the clipboard contents. It submits a pairing code for validation into pairingResult and
 * copies user and series data into the shared DataController singleton. pairUser and
 * validatePartnerNotificationKey read the already loaded user from userResult, so refreshUser must
 * have delivered a user first or they do nothing.
 */
package com.cyletix.lasting.v2.scenes.pairing.vm

import android.content.ClipboardManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.api.ApiCallback
import app.api.ApiClient
import app.controller.DataController
import app.core.resource.Resource
import app.preferences.actions.GetPartnerPairingOnceFlag
import app.preferences.actions.SetPartnerPairingOnceFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePairingCodeUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import app.util.AppUtils
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import quiz.remote.QuizAnswersApiService
import welterio.usecase.FetchUserSeriesUseCase

class PartnerPairViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val validatePairingCodeUseCase: ValidatePairingCodeUseCase,
    private val getHasShownPairingOnceUseCase : GetPartnerPairingOnceFlag,
    private val setHasShownPairingOnceUseCase : SetPartnerPairingOnceFlag,
    private val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val fetchSessionComparisonIdsUseCase: FetchUnreadComparisonIds,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
    ) : BaseViewModelNew(logoutUseCase, analyticsTracking){

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fromLocation: String

    /**
     * Kept private and mutable here; the UI sees it only through the read-only userResult()
     * accessor.
     */
    private val userResult: MutableLiveData<Resource<User>> = MutableLiveData()
    private val pairingResult: MutableLiveData<Resource<User>> = MutableLiveData()
    /**
     * Starts false and is rewritten by every checkClipboard call.
     */
    val canPaste : MutableLiveData<Boolean> = MutableLiveData(false)

    fun userResult(): LiveData<Resource<User>> = userResult

    fun pairingResult(): LiveData<Resource<User>> = pairingResult

    //region Action functions
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            Logger2.tree.tag(AppUtils.getClassNameOf(this)).log("Fetching user")
            // Posts LOADING with the previous user's data, so the screen can keep showing the last
            // known user while refetching.
            userResult.postValue(
                Resource(Resource.Status.LOADING, userResult.value?.data)
            )

            // The fetch runs on the IO dispatcher; postValue can be called from any thread and
            // delivers the result on the main thread.
            withContext(Dispatchers.IO) {
                userResult.postValue(
                    mapResultToViewResult(fetchUserUseCase(true))
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun checkClipboard() : Boolean {
        val text = getClipboardText()
        // The text must be exactly 7 characters and contain a dash. For example, "ABC-123" passes,
        // while "AB-1234X" (8 characters) and "ABCDEFG" (no dash) are rejected.
        val pasteAllowed = text.isNotBlank() && text.count() == DEFAULT_CODE_LENGTH && text.contains('-')
        // The result is posted for observers and also returned so callers can act on it
        // immediately.
        canPaste.postValue(pasteAllowed)
        return pasteAllowed
    }

    fun clearClipboardText() {
        try {
            val clipboard =
                MainApplication.AppContextHolder.getAppContext().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
            // Android P and later can clear the clip directly; older versions fall back to
            // overwriting the clipboard text with null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard.clearPrimaryClip()
            } else {
                clipboard.primaryClip?.let { clipboard.setPrimaryClip(it) }
                clipboard.text = null
            }
            // Re-checks the clipboard so canPaste is updated after clearing.
            checkClipboard()
        } catch (ex: Exception) {
            Logger2.tree.tag(AppUtils.getClassNameOf(this)).logError(ex)
        }
    }

    // ***********************Clipboard
    fun getClipboardText(): String {
        val clipboard =
            MainApplication.AppContextHolder.getAppContext().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            // Only the first clip item is read; a missing clip, item or text yields "".
            return clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        } catch (ex: Exception) {

        }
        // Reached only when reading the clip throws, since that exception is swallowed.
        return ""
    }

    //region Backend calls
    fun pairUser(pairingCode: String) {
        viewModelScope.launch {
            Logger2.tree.tag(AppUtils.getClassNameOf(this)).log("Pairing user")
            pairingResult.postValue(
                Resource(Resource.Status.LOADING, pairingResult.value?.data)
            )
            withContext(Dispatchers.IO) {

                // Without a loaded user id nothing is posted, so pairingResult stays at the
                // LOADING value set above.
                userResult.value?.data?.id?.let { id ->
                    val update = PairingCodeRequest.UserUpdate(pairingCode)
                    val updateRequest = PairingCodeRequest(update)

                    // The user id and a request wrapping the code are passed together as a Pair.
                    pairingResult.postValue(
                        mapResultToViewResult(validatePairingCodeUseCase(Pair(id, updateRequest)))
                    )
                }
            }
        }
    }

    fun fetchUserInfo(){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // This local shadows the userResult field; the LiveData is not touched here.
                val userResult = fetchUserUseCase(false)

                if (userResult.succeeded) {
                    // Creates the singleton on first use and registers it on the default EventBus
                    // once; an EventBusException is ignored.
                    if (DataController.getInstance() == null) {
                        val mDataController = DataController()
                        DataController.instance = mDataController
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.getInstance())) {
                                EventBus.getDefault().register(DataController.getInstance())
                            }
                        } catch (ex: EventBusException) {
                            //Already Registered
                        }
                    }

                    // Merges the freshly fetched user into the controller only when the fetch
                    // succeeded.
                    DataController.getInstance().mergeUser((userResult as Result.Success).data as User?)
                }

                // enqueue returns immediately; the response is handled asynchronously by
                // ApiCallback and does not block the series fetch below.
                ApiClient.retrofit.create(QuizAnswersApiService::class.java).getUserQuizAnswers()
                    .enqueue(ApiCallback(null) as retrofit2.Callback<com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse>)

                val userSeriesResult =  fetchUserSeriesUseCase(false)
                if (userSeriesResult.succeeded) {
                    // Clears the map before inserting, so series missing from the new list do not
                    // linger.
                    DataController.getInstance().userSeriesById.clear()
                    DataController.getInstance().putUserSeriesList((userSeriesResult as Result.Success).data)
                }
            }
        }
    }

    fun validatePartnerNotificationKey() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userResult.value?.data?.let { user ->
                    val hasValidKey = getHasShownPairingOnceUseCase(user.id)
                    // The flag is written only when reading it succeeded, the user is paired and
                    // the stored flag is still false, so it is set at most once per user id.
                    if (hasValidKey.succeeded && user.isPaired && !(hasValidKey as Result.Success).data) {
                        withContext(Dispatchers.IO) {
                            setHasShownPairingOnceUseCase(Pair(user.id, true))
                        }
                    }
                }
            }
        }
    }

    // region Companion object
    companion object {
        /**
         * Expected length of a pasted pairing code, checked in checkClipboard.
         */
        const val DEFAULT_CODE_LENGTH = 7
    }
    //endregion
}
