package activity.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Crops the given image with uCrop into a file in the app's cache. The result is the crop screen's
 * own result: on success its data carries UCrop.EXTRA_OUTPUT_URI, on failure UCrop.EXTRA_ERROR.
 */
public class CropContract : ActivityResultContract<Uri, ActivityResult>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        val destination = Uri.fromFile(File(context.cacheDir, "cropped_profile_image.jpg"))
        return UCrop.of(input, destination).getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
