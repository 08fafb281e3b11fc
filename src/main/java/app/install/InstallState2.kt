package app.install

import install.InstallStatus

/**
 * Install states; StateChanged carries a raw InstallStatus through unchanged.
 */
sealed class InstallState2 {

    object Idle : InstallState2()
    data class Installing(val progress: Double) : InstallState2()
    object Failed : InstallState2()
    object Completed : InstallState2()
    class StateChanged(val state: InstallStatus) : InstallState2()
}
