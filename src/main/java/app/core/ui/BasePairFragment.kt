/*
 * Base screen for entering a pairing flow. On attach it asks the view model to validate the
 * partner notification key. Once the view is ready it records where the flow was entered from,
 * binds the view model and sets up a closable header. It then passes each user result from the
 * view model to a PairStateObserver built around this fragment, which may navigate to the paired
 * screen.
 */
package app.core.ui

import android.content.Context
import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.lasting.R
import app.databinding.PartnerPairBinding2
import ui.header.HeaderCell
import app.navigation.NavigatorContract
import app.core.resource.Resource

abstract class BasePairFragment : PartnerBindingFragment<NavigatorContract, PartnerPairBinding2, PartnerPairViewModel>(PartnerPairViewModel::class) {

    final override fun getLayoutId(): Int = R.layout.fragment_partner_pair

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.viewModel.validatePartnerNotificationKey()
    }

    override fun onViewReady() {
        // The fragment arguments take precedence over the hosting activity's intent
        val location = arguments?.getString("LOCATION_EXTRA")
        if (location != null) {
            viewModel.fromLocation = location
        } else if (activity?.intent?.hasExtra("LOCATION_EXTRA") == true) {
            // Reached only when the arguments carry no location; a present key with a null value
            // leaves fromLocation as an empty string.
            viewModel.fromLocation = activity?.intent?.getStringExtra(
                "LOCATION_EXTRA"
            ) ?: ""
        }
        val binding = binding!!
        binding.viewModel = viewModel
        binding.header.applyConfig(HeaderCell(showClose = true))
        val pairStateObserver = PairStateObserver(this)
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // the observer never touches a dead binding.
        viewModel.userResult().observe(viewLifecycleOwner, Observer<Resource<*>?> { pairStateObserver(it) })
    }

    companion object
}
