/*
 * An intent handler that ignores every intent passed to it.
 */
package app.ui.anim

import android.content.Intent

object NoopIntentConsumer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
