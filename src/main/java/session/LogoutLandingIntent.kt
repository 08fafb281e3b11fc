/*
 * Applied to the intent that opens the landing screen on logout: it clears the task and marks
 * automatic logouts.
 */
package session

import android.content.Intent
import app.util.AppUtils
import logging.Logger2

class LogoutLandingIntent(
    private val autoLoggedOut: Boolean
) : ((Intent) -> Unit) {

    override fun invoke(intent: Intent) {
        // CLEAR_TASK together with NEW_TASK finishes every existing activity in the task, so back
        // cannot reach signed-in screens.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
        if (autoLoggedOut) {
            Logger2.tag(AppUtils.nameOf(intent))
            Logger2.log("logout [auto logout] -> to landing page")
            intent.putExtra("AUTO_LOGGED_OUT_EXTRA", true)
        }
    }
}
