package com.cyletix.lasting.v2.scenes.pairing.fragments

import com.garvovel.lasting.R
import app.core.ui.BasePartnerInviteFragment

class PartnerInvitePopupFragment : BasePartnerInviteFragment() {

    override fun getDefaultLocation(): String {
        // The location is a localized string, so its text follows the device language.
        return getString(R.string.see_partners_perspective_label)
    }

    /**
     * The invite was shared (the share screen returned): the popup's flow ends.
     */
    override fun onPairingComplete() {
        exitFlow()
    }
}
