/*
 * Sets the clear-top and new-task flags, so a running home instance is reused and the activities
 * above it are closed.
 */
package app.navigation

import android.content.Intent

object HomeLaunchConfigurator : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
