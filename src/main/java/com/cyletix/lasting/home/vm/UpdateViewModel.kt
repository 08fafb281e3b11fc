/*
 * Turns the Play in-app update flow into observable state and decides, on demand, how the screen
 * should react to the latest update result. asLiveData exposes the newest AppUpdateResult, so
 * invokeUpdate can read updateStatus.value without suspending. invokeUpdate then sends a UiEvent
 * through a channel or completes a downloaded update, and shouldLaunchImmediateUpdate chooses the
 * immediate path.
 */
package com.cyletix.lasting.home.vm

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import app.ui.event.UiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.util.AppUtils

class UpdateViewModel
@Keep
constructor(manager: AppUpdateManager) : ViewModel() {

    companion object {
        /**
         * Staleness threshold in days; an available update at least this old counts as immediate.
         */
        private const val DAYS_FOR_FLEXIBLE_UPDATE = 30
    }

    // Conflation keeps only the newest result for a slow collector; on failure, catch logs and the
    // flow ends, so the LiveData keeps its last value.
    val updateStatus: LiveData<AppUpdateResult> = manager.requestUpdateFlow()
        .buffer(Channel.CONFLATED)
        .catch {
            Timber.tag(AppUtils.logTag(this))
            Timber.i("Update info not available")
        }
        .asLiveData()

    var isUpdateRequired: Boolean = false

    // This is a rendezvous channel: each send suspends in its coroutine until a collector of
    // events takes it, and each event reaches only one collector.
    private val _events = Channel<UiEvent>()
    val events = _events.receiveAsFlow()

    fun invokeUpdate() {
        // Before the LiveData is observed and receives its first emission, value is null and falls
        // to the else branch, so nothing happens.
        when (val currentState = updateStatus.value) {
            AppUpdateResult.NotAvailable -> viewModelScope.launch {
                Timber.tag(AppUtils.logTag(this))
                Timber.i("No update available")
            }

            is AppUpdateResult.Available -> {
                val updateInfo = currentState.updateInfo
                Timber.tag(AppUtils.logTag(updateInfo))
                Timber.d("Update priority: ${updateInfo.updatePriority()}")

                if (shouldLaunchImmediateUpdate(updateInfo)) {
                    viewModelScope.launch { _events.send(UiEvent.StartUpdateEvent(currentState.updateInfo)) }
                } else if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    viewModelScope.launch { _events.send(UiEvent.EmptyEvent()) }
                } else {
                    viewModelScope.launch {
                        _events.send(UiEvent.EmptyEvent())
                    }
                }
            }

            is AppUpdateResult.InProgress -> viewModelScope.launch {
                _events.send(UiEvent.ToastEvent("Update already in progress"))
            }

            is AppUpdateResult.Downloaded -> {
                // completeUpdate is a suspend call, so it must run inside a coroutine.
                viewModelScope.launch { currentState.completeUpdate() }
            }

            else -> Unit
        }
    }

    // Immediate when the update has been stale long enough, or when it is high priority and allowed as immediate.
    fun shouldLaunchImmediateUpdate(updateInfo: AppUpdateInfo): Boolean {
        return when {
            updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    updateInfo.clientVersionStalenessDays() ?: -1 >= DAYS_FOR_FLEXIBLE_UPDATE -> true

            // A priority above 4 returns true when immediate updates are allowed, however fresh
            // the update is.
            updateInfo.updatePriority() > 4 &&
                    updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) -> true

            else -> false
        }
    }

}
