package app.core.ui

import android.content.Context
import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.lasting.R
import app.databinding.PartnerPairBinding2
import ui.header.HeaderCell
import app.navigation.NavigatorContract

abstract class BasePairFragment : PartnerBindingFragment<NavigatorContract, PartnerPairBinding2, PartnerPairViewModel>(PartnerPairViewModel::class) {

    final override val layoutId: Int
        get() = R.layout.fragment_partner_pair

    /**
     * The partner notification key is checked on attach, before any views are bound.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.viewModel.validatePartnerNotificationKey()
    }

    override fun bindViews() {
        // The fragment arguments take precedence over the hosting activity's intent
        val location = arguments?.getString("LOCATION_EXTRA")
        if (location != null) {
            viewModel.fromLocation = location
        } else if (activity?.intent?.hasExtra("LOCATION_EXTRA") == true) {
            viewModel.fromLocation = activity?.intent?.getStringExtra(
                "LOCATION_EXTRA"
            ) ?: ""
        }
        val binding = mBinding!!
        binding.viewModel = viewModel
        binding.headerLayout.configure(
            HeaderCell(null, null, null, true, false, null, null, false, null, null, null, false)
        )
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.userResult().observe(viewLifecycleOwner, Observer(PairStateObserver(this)))
    }

    companion object
}
