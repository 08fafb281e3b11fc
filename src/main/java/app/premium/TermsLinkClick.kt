/*
 * Click handler that opens the remotely configured terms URL, using the text view's context, while
 * that context is still alive.
 */
package app.premium

import android.view.View
import android.widget.TextView
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils

class TermsLinkClick(
    private val view: TextView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (AppUtils.isContextAlive(view.context)) {
            view.context?.let {
                AppUtils.openUrl(it, RemoteConfigValues.termsLink)
            }
        }
    }
}
