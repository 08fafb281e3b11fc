package com.cyletix.lasting.v2.scenes.main.profile.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentEvbeBexDetailBinding
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.RoutingRouter
import com.cyletix.lasting.v2.scenes.main.profile.vm.EvbeBexViewModel

class EvbeBexDetailFragment :
    BaseViewModelFragment<RoutingRouter, FragmentEvbeBexDetailBinding, EvbeBexViewModel>(EvbeBexViewModel::class) {

    override fun onInitialize() {
        super.onInitialize()

        // The view model only gets an id and location when "KEY_CONCEPT_ID_EXTRA" is present;
        // "LOCATION_EXTRA" may still be null.
        arguments?.let {
            if (it.containsKey("KEY_CONCEPT_ID_EXTRA")) {
                val id = it.getLong("KEY_CONCEPT_ID_EXTRA")
                val from = it.getString("LOCATION_EXTRA")
                mViewModel.setEvbeBexId(id)
                mViewModel.setFromLocation(from)
            }
        }

        mBinding.viewModel = mViewModel

        mBinding.closeButton.setOnClickListener { router.back() }

        observeEvbeBexResult()
    }

    private fun observeEvbeBexResult() {
        // Only ERROR is acted on here; other states cause no action in this fragment, and updates
        // stop with the view's lifecycle.
        mViewModel.evbeBexResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    ViewState.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun getLayoutResourceId() = R.layout.fragment_key_concept_detail
}
