package app.session.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * Result of an activity started from a session screen. Variant 5 (the partner pre-fill screen, as in
 * CallbackDispatcher) leaves the screen once the started activity returns.
 */
class SessionResultCallback(private val variant: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (variant == 5) {
            (target as Fragment).requireActivity().onBackPressed()
        }
    }
}
