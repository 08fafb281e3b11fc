package app.series.session

import android.content.Intent

// Adds nothing to the launch intent.
object ActivityIntentConfigurer : (Intent) -> Unit {
    /**
     * Being an (Intent) -> Unit, it can be passed wherever an intent hook is expected.
     */
    override fun invoke(intent: Intent) = Unit

}
