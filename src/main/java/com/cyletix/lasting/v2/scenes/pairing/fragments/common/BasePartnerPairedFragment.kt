/*
 * Base for the partner-paired screen that uses the shared paired layout with
 * PartnerPairedViewModel and watches its user result, passing only error states to handleError.
 * Subclasses supply the router and binding types.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.common

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import app.core.resource.Resource
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel

abstract class BasePartnerPairedFragment<RouterType : Router, TDataBinding : ViewDataBinding> :
    BaseViewModelFragment<RouterType, TDataBinding, PartnerPairedViewModel>(PartnerPairedViewModel::class) {

    override fun onInitialize() {
        super.onInitialize()

        // Null and non-error emissions are ignored here, so any success handling belongs to
        // subclasses.
        mViewModel.userResult().observe(viewLifecycleOwner) {
            if (it == null) return@observe

            when (it.status) {
                Resource.Status.ERROR -> {
                    handleError(it.error)
                }

                else -> {}
            }
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_partner_paired
}
