/*
 * Extends the account screen with partner details and unpairing. showUser adds showPartnerUser
 * after the base rows, PARTNER_NAME taps are handled here, and confirming the unpair dialog asks
 * the view model to unpair.
 */
package settings

import app.dialogs.UnpairAccountDialog
import app.listeners.ViewClickListener
import app.menu.PartnerField
import app.util.AppUtils.isContextAlive
import com.garvovel.core.domain.model.User

abstract class PartnerNameFragment : MyAccountFragment2(), UnpairAccountDialog.UnpairConfirmListener {

    override fun onViewReady() {
        super.onViewReady()
        binding.apply {
            statusText.setOnClickListener(ViewClickListener(19, this@PartnerNameFragment))
        }
    }

    override fun showUser(user: User) {
        super.showUser(user)
        if(isContextAlive(context))
            showPartnerUser(user)
    }

    final override fun <T : Enum<T>> onActionClicked(field: T?) {
        // Any field other than PARTNER_NAME falls through to the account fragment's handling.
        if (field != null) {
            when (field) {
                PartnerField.PARTNER_NAME -> router.setLoading(true)
                else -> super.onActionClicked(field)
            }
        }
    }

    final override fun onConfirm() {
        viewModel.unPairUser()
    }

    abstract fun showPartnerUser(user: User)
}
