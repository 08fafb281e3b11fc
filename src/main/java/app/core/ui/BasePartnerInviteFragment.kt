package app.core.ui

import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.garvovel.lasting.R
import app.databinding.PartnerInviteBinding
import ui.header.HeaderCell
import app.navigation.NavigatorContract
import app.pairing.BaseViewModelFragment

/**
 * Invite screen whose header back action and exitFlow both leave the flow the same way.
 */
abstract class BasePartnerInviteFragment : BaseViewModelFragment<NavigatorContract, PartnerInviteBinding, PartnerInviteViewModel>(
    PartnerInviteViewModel::class
) {

    final override val layoutId: Int
        get() = R.layout.fragment_partner_invite

    final override fun bindViews() {
        val binding = mBinding!!
        binding.inviteViewModel = this.viewModel
        binding.actionText.text = defaultLocation
        binding.headerLayout.configure(
            HeaderCell(null, null, null, true, false, null, null, false, null, { exitFlow() }, null, false)
        )
        binding.subtitleText.setOnClickListener { viewModel.showShareDialog(context) }
    }

    /**
     * Inside a SessionActivity the flow ends by advancing that activity's results. Any other host
     * closes through the router instead.
     */
    final override fun exitFlow() {
        if (this.activity is SessionActivity) {
            (this.activity as SessionActivity).advanceResults()
        } else {
            this.router.close()
        }
    }

    companion object
}
