/*
 * Handles the primary action of the onboarding paired screen by reading the user from the paired
 * view model, and does nothing when there is no user. A premium user, or a non-premium user whose
 * shared DataController has loaded, leads to router.setRefreshing(true).
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding

import androidx.navigation.k0_2
import app.controller.DataController
import com.garvovel.core.domain.model.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import ui.onboarding.OnboardingPairedFragment as BaseOnboardingPairedFragment

class OnboardingPairedFragment : BaseOnboardingPairedFragment() {


    override fun onPrimaryAction() {
        val user = k0_2.q0(pairedViewModel.userResult()) as User?

        user?.run {
            if (!isPremium) {
                // Create the shared controller and subscribe it to the event bus on first use
                if (DataController.dataController == null) {
                    DataController.dataController = DataController()
                    try {
                        if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                            EventBus.getDefault().register(DataController.dataController)
                        }
                    } catch (e: EventBusException) {
                    }
                }
                // A non-premium user whose data has not loaded only has the router's loading state
                // cleared, and the method returns without calling setRefreshing.
                if (!DataController.dataController!!.loaded) {
                    router.setLoading(false)
                    return
                }
            }
            router.setRefreshing(true)
        }

    }
}
