/*
 * Click handler for the discount screen's terms link; it opens the remotely configured terms URL
 * only while the fragment is alive and the text view has a context.
 */
package app.premium

import android.view.View
import android.widget.TextView
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumDiscountFragment

class DiscountTermsClick(
    private val fragment: PremiumDiscountFragment,
    private val view: TextView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (AppUtils.isFragmentAlive(fragment)) {
            view.context?.let {
                AppUtils.openUrl(it, RemoteConfigValues.termsLink)
            }
        }
    }
}
