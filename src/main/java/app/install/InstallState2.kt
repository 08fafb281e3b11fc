/*
 * Models an update install as a closed set of states, one carrying a progress value and one
 * wrapping a raw Play InstallState.
 */
package app.install

import com.google.android.play.core.install.InstallState

sealed class InstallState2 {

    object Idle : InstallState2()
    data class Installing(val progress: Double) : InstallState2()
    object Failed : InstallState2()
    object Completed : InstallState2()
    class StateChanged(val state: InstallState) : InstallState2()
}
