/*
 * Click handler that opens the system dialer with the banner's contact number filled in, using the
 * text view's context.
 */
package contact

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.remoteconfig.data.SafetyCalloutBanner

class DialNumberClickListener(
    private val textView: TextView,
    private val contact: SafetyCalloutBanner
) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = textView.context
        val number = contact.contactNumber
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        // The activity starts only when some app handles ACTION_DIAL, so a device with no dialer
        // does not throw.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
