/*
 * Turns an array of permission names into a request intent, and turns the returned intent back
 * into a map from each permission to whether it was granted. Callers check getSynchronousResult
 * first, because it can answer without launching anything. When it returns null, the intent from
 * createIntent is launched and its result goes to parseResult. The companion's extra keys are
 * shared by createIntent and parseResult, so both must use the same names.
 */
package activity.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import java.io.Serializable

public class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun createIntent(
        context: ComponentActivity,
        input: Array<String>
    ): Intent {
        return  Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): ActivityResultContract.SynchronousResult<Map<String, @JvmSuppressWildcards Boolean>>? {
        // An empty request answers at once with an empty map, and nothing is launched.
        if (input.isEmpty()) return ActivityResultContract.SynchronousResult<Map<String, @JvmSuppressWildcards Boolean>>(
            emptyMap<String, Boolean>() as Serializable
        )
        // all stops at the first permission that is not granted. One denied permission sends the
        // call to the null branch, so this method never returns a partial map.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        // Already granted permissions are reported without launching the request
        return if (allGranted) {
            ActivityResultContract.SynchronousResult<Map<String, @JvmSuppressWildcards Boolean>>(
                input.associateWith { true } as Serializable
            )
        } else {
            null
        }
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): Map<String, Boolean> {
        // A cancelled request or a missing intent gives an empty map, not a map of false values.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) return emptyMap()
        val result = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        // Names and grant codes are paired by index, and zip stops at the shorter array. For
        // example, names [A, B, C] with codes [GRANTED, DENIED] give {A=true, B=false}, and C is
        // dropped.
        return permissions.asList().zip(result).toMap()
    }

    companion object {
        private const val EXTRA_PERMISSIONS
                = "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS
                = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        internal const val ACTION_REQUEST_PERMISSIONS
                = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
    }
}
