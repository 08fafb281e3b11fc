package app.solretor.ui

import android.view.View
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils

/**
 * The Solretor prompt's clicks: the close icon (0) and the skip action (1) leave the prompt; the
 * offer action (2) tracks the offer and either closes the prompt (expanded, for premium users,
 * who get a code) or opens the offer page.
 */
class PromptClickListener(private val fragment: SolretorPromptFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type != 2) {
            fragment.navigateBack()
            return
        }
        val context = fragment.context
        if (!AppUtils.isContextAlive(context)) return
        val url = RemoteConfigValues.solretorOfferUrl
        val properties = mapOf("location" to fragment.location, "url" to url)
        if (fragment.mBinding.mExpanded) {
            fragment.analytics.trackEvent("Solretor Offer Code Requested", properties)
            fragment.navigateBack()
        } else {
            fragment.analytics.trackEvent("Solretor Offer Opened", properties)
            if (context != null) AppUtils.openUrl(context, url)
        }
    }
}
