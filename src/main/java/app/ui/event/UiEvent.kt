package app.ui.event

import update.UpdateInfo
import install.InstallStatus

sealed class UiEvent {
    data class NavigationEvent(val fragmentClass: String) : UiEvent()
    data class ToastEvent(val message: String) : UiEvent()

    /**
     * Immediate unless a caller passes false.
     */
    data class StartUpdateEvent(val updateInfo: UpdateInfo, val immediate: Boolean = true) : UiEvent()

    data class InstallConfirmationEvent(val status: InstallStatus) : UiEvent()
    data class InstallErrorEvent(val status: InstallStatus) : UiEvent()
    /**
     * A plain class, so two EmptyEvent instances are never equal.
     */
    class EmptyEvent : UiEvent()
}
