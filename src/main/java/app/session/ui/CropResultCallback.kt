package app.session.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.yalantis.ucrop.UCrop

/**
 * Result of a uCrop crop; the type code picks the branch and the target's type. 10: the account
 * screen's profile picture, handed to the screen's crop result handling (upload, or the error
 * message).
 */
class CropResultCallback(val type: Int, val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            10 -> {
                @Suppress("DEPRECATION")
                (target as MyAccountFragment).onActivityResult(UCrop.REQUEST_CROP, result.resultCode, result.data)
            }
        }
    }
}
