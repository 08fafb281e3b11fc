/*
 * Click handler that opens the URL in RemoteConfigValues.termsLink using the TextView's context,
 * and does nothing once that context is no longer alive.
 */
package app.createaccount.ui

import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.remoteconfig.RemoteConfigValues

class PrivacyPolicyClickHandler2(val textView: TextView) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!AppUtils.isContextAlive(textView.context)) return
        textView.context?.let { AppUtils.openUrl(it, RemoteConfigValues.termsLink) }
    }
}
