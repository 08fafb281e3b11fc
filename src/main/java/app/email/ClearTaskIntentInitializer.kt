/*
 * Adds CLEAR_TASK and NEW_TASK so the started activity replaces the caller's whole task.
 */
package app.email

import android.content.Intent

object ClearTaskIntentInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
