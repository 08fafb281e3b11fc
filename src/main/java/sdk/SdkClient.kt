package sdk

import android.content.Context
import io.branch.referral.Branch

/**
 * The process's Branch instance. The application creates it once, under the class lock.
 */
object SdkClient {

    var instance: Branch? = null

    fun create(context: Context, settings: SdkSettings): Branch {
        val key = settings.branchKey
        return if (key.isNullOrBlank()) Branch.getAutoInstance(context) else Branch.getAutoInstance(context, key)
    }
}
