/*
 * Prefills the name inputs, showing only the partner's name when the arguments ask for a partner
 * update.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.util.AppUtils

import com.garvovel.core.domain.model.User
import settings.NameFragment as BaseNameFragment

class NameFragment : BaseNameFragment() {
    override fun onViewReady() {
        // The flag is read before super.onViewReady so it is already set when the base setup runs;
        // missing arguments leave it unchanged.
        arguments?.let {
            viewModel.partnerUpdate = it.getBoolean("UPDATE_PARTNER_EXTRA", false)
        }
        super.onViewReady()
    }

    override fun showUser(user: User) {
        if (AppUtils.isContextAlive(requireActivity())) {
            if (viewModel.partnerUpdate) {
                val partnerName = user.userPartnerName
                // A null or blank partner name clears the field.
                binding.lastNameInput.setText(if (partnerName.isNullOrBlank()) "" else partnerName)
            } else {
                binding.lastNameInput.setText(user.firstName)
                binding.firstNameInput.setText(user.lastName)
            }
        }
    }

}
