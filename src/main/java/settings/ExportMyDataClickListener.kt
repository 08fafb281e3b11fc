package settings

import android.view.View
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.settings.fragments.MyDataFragment

/**
 * Opens the remote-config privacyPolicyLink in response to a click, but only while the fragment's
 * context is alive; otherwise the click does nothing.
 */
class ExportMyDataClickListener(private val fragment: MyDataFragment):(View)-> Unit {

    override fun invoke(view: View) {
        if (AppUtils.isContextAlive(fragment.context)) {
            fragment.run {
                AppUtils.openUrl(requireContext(), RemoteConfigValues.privacyPolicyLink)
            }
        }
    }
}
