/*
 * A second intent handler that likewise ignores every intent given.
 */
package app.ui.anim

import android.content.Intent

object NoopIntentConsumerAlt : (Intent) -> Unit {
    override fun invoke(intent: Intent) { }
}
