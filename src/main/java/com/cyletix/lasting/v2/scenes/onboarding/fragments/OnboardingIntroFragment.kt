/*
 * Decides where onboarding goes once the user is ready. A user with no organization and no premium
 * waits on a shared DataController, which is created, registered on the default EventBus and must
 * have loaded. Every other user is routed by organization code.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import app.analytics2.AnalyticsValue
import app.controller.DataController
import com.garvovel.core.domain.model.User
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.click.OnboardingIntroFragment as BaseOnboardingIntroFragment

class OnboardingIntroFragment : BaseOnboardingIntroFragment() {

    override fun onUserReady(user: User) {
        // users without an organization and without premium depend on the data controller state
        if ((user.organization.isNullOrBlank()) && !user.isPremium) {
            // create the data controller and register it on the event bus if it does not exist yet
            if (DataController.dataController == null) {
                DataController.dataController = DataController()
                try {
                    // The isRegistered check avoids a second register call for the same instance,
                    // which EventBus rejects with an exception.
                    if (!EventBus.getDefault().isRegistered(DataController.dataController!!))
                        EventBus.getDefault().register(DataController.dataController!!)
                } catch (e: EventBusException) { }
            }
            // While the controller has not loaded, these users get router.dismiss() and the method
            // returns before any organization routing.
            if (!DataController.dataController!!.loaded) {
                if (!user.isPremium) {
                    router.dismiss()
                } else {
                    viewModel.loadFoundationSeries()
                    router.showSessionIntro(mapOf("location" to AnalyticsValue.LOCATION_ONBOARDING))
                }
                return
            }
        }
        router.run {
            // This is a case-sensitive substring match. For example, "acme-b2b2c" opens the 30-day
            // premium screen. A null or blank organization fails both checks and goes to the
            // session intro.
            if (user.organization?.contains("b2b2c", ignoreCase = false) == true || user.organization?.contains("TKWW30", ignoreCase = false) == true) {
                showOnboardingPremium30Day()
            } else {
                viewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("location" to AnalyticsValue.LOCATION_ONBOARDING))
            }
        }
    }

}
