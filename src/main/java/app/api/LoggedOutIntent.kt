/*
 * Marks an intent as an automatic logout: it clears the existing task, starts a new one and sets a
 * boolean extra.
 */
package app.api

import android.content.Intent

class LoggedOutIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.putExtra("AUTO_LOGGED_OUT_EXTRA", true)
    }

    companion object {
        val instance = LoggedOutIntent()
    }
}
