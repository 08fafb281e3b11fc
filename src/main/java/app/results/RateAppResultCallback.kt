package app.results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.Logger2

/**
 * Result of the store listing opened by the rating flow: nothing waits on it, so it is only
 * logged (as the main screen's own rating launcher does). variant names the screen, 4 the home tab.
 */
class RateAppResultCallback(private val variant: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        Logger2.debug("Results from ActivityResultContracts ($variant), result code ${result.resultCode}")
    }
}
