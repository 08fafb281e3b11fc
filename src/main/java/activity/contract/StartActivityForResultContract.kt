/*
 * Passes the caller's intent through unchanged and wraps the returned code and intent in an
 * ActivityResult. The caller gets both without any check of the result code.
 */
package activity.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultContract] that starts an activity for a result.
 */
public class StartActivityForResultContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent {
        return input
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): ActivityResult {
        return  ActivityResult(resultCode, intent)
    }
}
