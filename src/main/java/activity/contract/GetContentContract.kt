package activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultContract] to prompt the user to select content matching a specified MIME type,
 * returning a content provider `Uri` for the item that was selected,
 * which allows read access to its content (potentially from a remote device).
 */
public class GetContentContract : ActivityResultContract<String, Uri?>() {
    /**
     * CATEGORY_OPENABLE limits the choices to items that can be opened as a stream. The input is
     * the MIME type filter.
     */
    override fun createIntent(context: Context, input: String): Intent {
        return  Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    override public fun getSynchronousResult(
        context: Context,
        input: String
    ): ActivityResultContract.SynchronousResult<Uri?>? {
        return null
    }

    /**
     * A result code other than RESULT_OK, or a missing intent, yields null, so callers cannot tell
     * a cancelled pick from an empty one.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        if (intent == null) return null
        return intent.data
    }
}
