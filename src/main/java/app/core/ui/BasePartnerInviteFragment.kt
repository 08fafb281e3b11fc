/*
 * Base invite screen that binds the invite view model and shows the default location as secondary
 * text. Its header close button and its exit path share exitFlow. Tapping the primary text asks
 * the view model to show a share dialog with the current context.
 */
package app.core.ui

import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.garvovel.lasting.R
import app.databinding.PartnerInviteBinding
import ui.header.HeaderCell
import app.navigation.NavigatorContract
import app.pairing.BaseViewModelFragment

abstract class BasePartnerInviteFragment : BaseViewModelFragment<NavigatorContract, PartnerInviteBinding, PartnerInviteViewModel>(
    PartnerInviteViewModel::class
) {

    final override fun getLayoutId(): Int = R.layout.fragment_partner_invite

    final override fun onViewReady() {
        val binding = binding!!
        binding.inviteViewModel = this.viewModel
        binding.secondaryText.text = getDefaultLocation()
        binding.headerLayout.applyConfig(HeaderCell(showClose = true, closeListener = { exitFlow() }))
        binding.primaryText.setOnClickListener { viewModel.showShareDialog(context) }
    }

    /**
     * Inside a SessionActivity the session is advanced instead of closing, so the invite step
     * hands control back to the session rather than ending the navigation stack.
     */
    fun exitFlow() {
        if (this.activity is SessionActivity) {
            (this.activity as SessionActivity).advanceResults()
        } else {
            this.router.close()
        }
    }

    companion object
}
