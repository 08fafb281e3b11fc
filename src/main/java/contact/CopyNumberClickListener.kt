/*
 * Click handler that opens the banner's link through AppUtils.openUrl.
 */
package contact

import android.view.View
import android.widget.TextView
import app.remoteconfig.data.SafetyCalloutBanner
import app.util.AppUtils

class CopyNumberClickListener(
    private val textView: TextView,
    private val contact: SafetyCalloutBanner
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The context comes from the bound text view, and the clicked view argument is ignored.
        val context = textView.context
        AppUtils.openUrl(context, contact.link)
    }
}
