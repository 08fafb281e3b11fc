/*
 * Blocking premium screen that stays open for non-premium users until the shared DataController
 * reports its data as loaded. onViewReady binds the view model, wires the close button and passes
 * subscription product results to PremiumBlockerStateHandler. onUserLoaded creates the global
 * DataController and registers it on the EventBus if none exists yet. It then closes the screen
 * for premium users at once, and for others only once loading is done.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import app.util.AppUtils

import android.support.v4.media.a_2
import androidx.lifecycle.Observer
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import app.databinding.FragmentPremiumBlockerBinding
import ui.header.HeaderCell
import app.navigation.PremiumTrialNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import premium.ui2.BasePremiumFragment
import app.premium.PremiumBlockerStateHandler

class PremiumBlockerFragment : BasePremiumFragment<PremiumTrialNavigator, FragmentPremiumBlockerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_premium_blocker

    override fun onViewReady() {
        super.onViewReady()
        binding.viewModel = viewModel

        binding.closeButton.setOnClickListener {
            router.close()
        }

        (viewModel as PremiumViewModel).subProductDetailsResult()
            .observe(viewLifecycleOwner, Observer(PremiumBlockerStateHandler(this)))
    }

    override fun onUserLoaded(user: User) {
        if (!user.isPremium) {
            // The controller is created lazily. The isRegistered check keeps EventBus from
            // registering it twice, and a registration failure is ignored so the screen still
            // proceeds.
            if (null == DataController.dataController) {
                DataController.dataController = DataController()
                try {
                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                        EventBus.getDefault().register(DataController.dataController)
                    }
                } catch (ex: EventBusException) {
                    //ignore
                }
            }
            //wait until data is loaded if user is not premium
            if (!DataController.dataController!!.loaded) {
                // While the data is not loaded, the screen stays open, and closing then depends on
                // onUserLoaded running again.
                return
            }
        }

        // Premium users reach this line directly, so for them the screen always closes.
        router.close()
    }

    override fun setupPremiumViews() {
        binding.title.setOnClickListener {
            // The fragment-alive check keeps requireContext from throwing after the fragment is
            // detached.
            if (AppUtils.isFragmentAlive(this)) {
                a_2.A0(
                    requireContext(),
                    "Share to Facebook",
                    "Payment valved be blocked. Please try a different payment method. | report error"
                )
            }
        }
    }

    override fun onError(message: String) {
        // The error message is passed on only while the context is still alive.
        if (AppUtils.isContextAlive(context)) {
            a_2.A0(context, getString(R.string.error), message)
        }
    }

}
