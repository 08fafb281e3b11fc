package com.cyletix.lasting.home.vm

import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * States for an installable module: three stateless objects, NeedsConfirmation carrying the Play
 * session state, and Installing carrying a progress value.
 */
sealed class ModuleStatus {
    object Installed : ModuleStatus()
    object Available : ModuleStatus()
    object Unavailable : ModuleStatus()
    class NeedsConfirmation(val state: SplitInstallSessionState) : ModuleStatus()
    data class Installing(
        val progress: Double,
    ) : ModuleStatus()
}
