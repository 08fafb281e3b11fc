package sdk

import android.content.Context
import io.branch.referral.BranchUtil

/**
 * Settings of the deep-link SDK (Branch): the key from the manifest's meta-data. A missing key
 * leaves Branch to its own default lookup.
 */
class SdkSettings(val branchKey: String?) {

    companion object {
        /** The settings loaded at start, or null before the application has created the client. */
        var current: SdkSettings? = null

        fun load(context: Context): SdkSettings = SdkSettings(BranchUtil.readBranchKey(context))

        /** The settings the client is built from: the loaded ones, else a fresh load. */
        fun options(context: Context): SdkSettings = current ?: load(context)
    }
}
