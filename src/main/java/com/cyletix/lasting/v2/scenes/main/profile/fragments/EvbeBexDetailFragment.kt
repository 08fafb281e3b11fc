/*
 * Shows the detail screen for one key concept. On initialization it copies the concept id and
 * origin location from the fragment arguments into KeyConceptViewModel, hands the view model to
 * the layout binding, and makes the close button navigate back through the router. It also
 * observes the view model's key concept result, but only to pass errors to handleError.
 */
package com.cyletix.lasting.v2.scenes.main.profile.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentKeyConceptDetailBinding
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.RoutingRouter
import com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptViewModel

class EvbeBexDetailFragment :
    BaseViewModelFragment<RoutingRouter, FragmentKeyConceptDetailBinding, KeyConceptViewModel>(KeyConceptViewModel::class) {

    override fun onInitialize() {
        super.onInitialize()

        arguments?.let {
            // The id and location are forwarded only when the id key is present, so the view
            // model's id is never set to the 0 that getLong returns for a missing key.
            if (it.containsKey("KEY_CONCEPT_ID_EXTRA")) {
                val id = it.getLong("KEY_CONCEPT_ID_EXTRA")
                val from = it.getString("LOCATION_EXTRA")
                mViewModel.setKeyConceptId(id)
                mViewModel.setFromLocation(from)
            }
        }

        mBinding.viewModel = mViewModel

        mBinding.closeButton.setOnClickListener { router.back() }

        observeKeyConceptResult()
    }

    private fun observeKeyConceptResult() {
        // Null values and every status other than ERROR are ignored by this observer.
        mViewModel.keyConceptResult().observe(viewLifecycleOwner, {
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
