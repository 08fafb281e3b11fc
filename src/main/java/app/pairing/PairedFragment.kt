/*
 * Abstract base for the partner-paired screen. It inflates the paired layout and, once the view is
 * ready, observes the view model's user result through PairedUserHandler, which hands a loaded
 * user to the overridable onUserLoaded.
 */
package app.pairing

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import session.NavigationActions

abstract class PairedFragment<RouterType : NavigationActions, TDataBinding : androidx.databinding.ViewDataBinding> : PartnerBindingFragment<RouterType, TDataBinding, PartnerPairedViewModel>(PartnerPairedViewModel::class) {

    companion object {
        val defaultPosition = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_partner_paired
    }

    override fun onViewReady() {

        // The cast lets the handler accept this fragment whatever its type arguments are.
        viewModel.userResult().observe(viewLifecycleOwner, Observer(PairedUserHandler(this as PairedFragment<NavigationActions, ViewDataBinding>))) //handles the result of loading the user
    }

    open fun onUserLoaded(user: User) {}
}
