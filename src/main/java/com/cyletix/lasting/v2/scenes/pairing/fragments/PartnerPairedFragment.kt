/*
 * Shows the paired status screen and uses the loaded user's subscription state to decide whether
 * the back button stays and whether closing leads to a premium upgrade. onUserLoaded and
 * checkSubscriptionAndClose apply the same test. For a premium user with neither an active Stripe
 * subscription nor a free subscription, they create the shared static DataController and register
 * it with the default EventBus if it does not exist yet. Its loaded flag then decides the outcome.
 * Because DataController.dataController is a global field, a controller created by either method
 * is reused by the other.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import app.click.ClickDispatcher
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.garvovel.core.domain.model.User
import app.controller.DataController
import app.databinding.PairedStatusBinding
import ui.header.HeaderCell
import app.listeners.ViewClickListener
import app.navigation.PartnerNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.pairing.PairedFragment

class PartnerPairedFragment : PairedFragment<PartnerNavigator, PairedStatusBinding>() {

    override fun onViewReady() {
        super.onViewReady()
        (binding!! as PairedStatusBinding).run {
            // Hands the fragment's view model to the binding so the layout can bind its values.
            this.setPartnerViewModel(this@PartnerPairedFragment.viewModel)
            val cell = HeaderCell(showBack = true, backListener = ClickDispatcher(6, this@PartnerPairedFragment))
            headerLayout.applyConfig(cell)
            // The title text dispatches the same action code as the back listener.
            titleText.setOnClickListener(ViewClickListener(6, this@PartnerPairedFragment))
        }
    }

    override fun onUserLoaded(user: User) {
        if (user.isPremium) {
            run {

                // Example: a premium user with no Stripe subscription, no free subscription and an
                // unloaded controller gets a header without a back button, and the method returns.
                // If either subscription exists, nothing changes and the back header from
                // onViewReady stays.
                if (!user.hasActiveStripeSubscriptions() && !user.hasFreeSubscription) {
                    run {
                        // Create and register the shared data controller on first use
                        if (DataController.dataController == null) {
                            DataController.dataController =
                                DataController()
                            // The isRegistered check avoids a second registration. An
                            // EventBusException from register is ignored, which leaves the
                            // controller created but not registered.
                            try {
                                if (!EventBus.getDefault().isRegistered(
                                        DataController.dataController
                                            ?: throw UninitializedPropertyAccessException(
                                                "lateinit property dataController has not been initialized"
                                            )
                                    )
                                ) {
                                    EventBus.getDefault().register(
                                        DataController.dataController
                                            ?: throw UninitializedPropertyAccessException(
                                                "lateinit property dataController has not been initialized"
                                            )
                                    )
                                }
                            } catch (ignored: EventBusException) {
                            }

                        }
                    }
                    // This check runs whether the controller was just created or already existed.
                    if (!(DataController.dataController
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property dataController has not been initialized"
                            ))
                            .loaded
                    ) {
                        (binding!! as PairedStatusBinding).run {
                            val cell = HeaderCell(showBack = false)
                            headerLayout.applyConfig(cell)
                        }
                        return
                    }



                }
            }
        }
    }

    fun checkSubscriptionAndClose() {

        // Does nothing while the user result holds no data.
        val value = (viewModel as PartnerPairedViewModel).userResult().value?.data
        if (value != null) {
            if (value.isPremium) {
                run {

                    // Traced: a non-premium user, or a premium one with a Stripe or free
                    // subscription, is closed. The remaining premium users see the upgrade screen
                    // while the controller is not loaded, and are closed once it is loaded.
                    if (!value.hasActiveStripeSubscriptions() && !value.hasFreeSubscription) {
                        run {
                            // Create and register the shared data controller on first use
                            if (DataController.dataController == null) {
                                DataController.dataController =
                                    DataController()
                                try {
                                    if (!EventBus.getDefault().isRegistered(
                                            DataController.dataController
                                                ?: throw UninitializedPropertyAccessException(
                                                    "lateinit property dataController has not been initialized"
                                                )
                                        )
                                    ) {
                                        EventBus.getDefault().register(
                                            DataController.dataController
                                                ?: throw UninitializedPropertyAccessException(
                                                    "lateinit property dataController has not been initialized"
                                                )
                                        )
                                    }
                                } catch (ignored: EventBusException) {
                                }

                            }
                        }
                        if (!(DataController.dataController
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property dataController has not been initialized"
                                ))
                                .loaded
                        ) {
                            // Returning here skips the close below, so the upgrade screen is shown
                            // instead of closing.
                            router.showPremiumUpgrade()
                            return
                        }



                    }
                }
                router.close()
            } else {
                router.close()
            }
        }
    }

}
