/*
 * Premium-bought screen that sets header click handlers from the loaded user and refetches the
 * user whenever a launched activity returns.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garvovel.core.domain.model.User
import activity.contract.StartActivityForResultContract
import app.premium.PremiumBoughtFragment2
import app.listeners.ViewClickListener
import app.dialogs.SwitchClickListener

class PremiumBoughtFragment : PremiumBoughtFragment2() {

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts; any result, whatever its code, triggers a user
     * fetch.
     */
    @JvmField val purchaseLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResultContract()
    ) {
        viewModel.fetchUser() // force = false: cache first
    }

    override fun setupPremiumViews() {
    }

    override fun onUserLoaded(user: User) {
        // The title handler receives the user, the number 9 and this fragment. Paired users have
        // any earlier subtitle handler removed, while unpaired users get one built with 12 and
        // this fragment.
        binding.header.titleView.setOnClickListener(SwitchClickListener(user, 9, this))
        if (user.isPaired) {
            binding.header.subtitleView.setOnClickListener(null)
        } else {
            binding.header.subtitleView.setOnClickListener(ViewClickListener(12, this))
        }

    }

    /** A paired user has no partner to invite, so the screen closes with its premium result. */
    fun handlePairedUser() = finishWithPremiumResult()
}
