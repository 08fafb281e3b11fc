/*
 * Click handler that opens the URL in RemoteConfigValues.privacyPolicyLink using the TextView's
 * context, and returns early when that context is not alive.
 */
package app.createaccount.ui

import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.remoteconfig.RemoteConfigValues

class TermsOfServiceClickHandler2(val textView: TextView) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!AppUtils.isContextAlive(textView.context)) return
        textView.context?.let { AppUtils.openUrl(it, RemoteConfigValues.privacyPolicyLink) }
    }
}
