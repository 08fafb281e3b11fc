/*
 * Sealed family of one-off UI events: navigation by fragment class name, toast messages, starting
 * an app update, split-install confirmation and error states, and an EmptyEvent with no data.
 */
package app.ui.event

import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.splitinstall.SplitInstallSessionState as InstallStatus

sealed class UiEvent {
    data class NavigationEvent(val fragmentClass: String) : UiEvent()
    data class ToastEvent(val message: String) : UiEvent()

    /**
     * immediate defaults to true when not given.
     */
    data class StartUpdateEvent(val updateInfo: UpdateInfo, val immediate: Boolean = true) : UiEvent()

    data class InstallConfirmationEvent(val status: InstallStatus) : UiEvent()
    data class InstallErrorEvent(val status: InstallStatus) : UiEvent()
    class EmptyEvent : UiEvent()
}
