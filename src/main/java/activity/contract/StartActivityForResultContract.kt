package activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * An [ActivityResultContract] that starts an activity for a result.
 */
public class StartActivityForResultContract : ActivityResultContract<Intent, androidx.activity.result.a_2>() {

    override fun createIntent(
        context: ComponentActivity,
        input: Intent
    ): Intent {
        // The caller's intent is passed through unchanged, with no extras added.
        return input
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): androidx.activity.result.a_2 {
        // The intent and result code are wrapped as given. resultCode is not checked.
        return  androidx.activity.result.a_2(intent, resultCode)
    }
}
