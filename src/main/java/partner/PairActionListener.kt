package partner

import android.view.View
import app.analytics2.AnalyticsValue
import app.core.ui.BasePairFragment

/**
 * The two buttons of the pairing screen: action 0 invites the partner, action 1 opens the input
 * of the partner's code.
 */
class PairActionListener(private val fragment: BasePairFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) {
            fragment.router.showPartnerInvitePopup(false)
        } else {
            fragment.router.showPartnerInputCode(AnalyticsValue.LOCATION_PAIRING.displayName)
        }
    }
}
