package app.image

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment

/**
 * Result of an image pick; the type code picks the branch and the target's type. 9: the account
 * screen's profile picture, which goes on to be cropped. No image picked does nothing.
 */
class PickImageCallback(val type: Int, val target: Any) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        when (type) {
            9 -> result?.let { (target as MyAccountFragment).cropImageLauncher.launch(it) }
        }
    }
}
