/*
 * Base screen for buying premium. It reads the entry location and session from the fragment
 * arguments or, when there are no arguments, from the host activity's intent, tracks the screen
 * opening, and sets up the header and the two plan buttons. It then observes three view model
 * streams. A successful user result, or subscriptionActive turning true, feeds handlePremiumUser,
 * which calls the subclass's onPremiumActivated once the user is premium or a subscription is
 * active. Loaded product details call onProductDetailsLoaded, and errors from loading the user or
 * the products go to handleResult. onResume fetches the user again, so the check repeats each time
 * the screen comes back.
 */
package app.premium

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.a_2
import androidx.navigation.k0_2
import app.base.BindingViewModelFragment
import app.core.resource.Resource
import app.databinding.PremiumBinding
import androidx.lifecycle.Observer
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import session.NavigationActions
import ui.header.CloseType
import ui.header.HeaderCell
import ui.header.HeaderTheme
import app.util.AppUtils

abstract class PremiumFragmentBase<RouterType : NavigationActions> :
    BindingViewModelFragment<RouterType, PremiumBinding, PremiumViewModel>(PremiumViewModel::class),
    PremiumViewModel.PurchaseErrorListener,
    PremiumSubscriptionButton.PlanSelectionListener {

    var sessionId: Long? = null

    abstract fun onPremiumActivated()
    abstract fun finishWithPremiumResult()
    abstract fun onProductDetailsLoaded()

    final override fun onResume() {
        super.onResume()
        viewModel.fetchUser(false)
    }

    override final fun getLayoutId(): Int = R.layout.fragment_premium

    override fun onViewReady() {
        arguments?.getString("LOCATION_EXTRA")?.let {
            viewModel.fromLocation = it
        }
        // Arguments take precedence over the activity intent; the intent is read only when the
        // fragment has no arguments.
        when (val bundle = arguments) {
            is Bundle -> {
                arguments?.getString("LOCATION_EXTRA")?.let {
                    viewModel.fromLocation = it
                }
                // Bundle.getLong yields 0 when the key is missing, so sessionId is never null on
                // the arguments path, while the intent path leaves it null unless the extra exists
                // and then uses -1 as its default.
                sessionId = bundle.getLong("SESSION_ID_EXTRA")
                bundle.getLong("MOMENT_ID_EXTRA")
            }
            else -> {
                when (val intent = activity?.intent) {
                    is Intent -> {
                        if (intent.hasExtra("LOCATION_EXTRA")) {
                            viewModel.fromLocation = intent.getStringExtra("LOCATION_EXTRA") ?: ""
                        }
                        if (intent.hasExtra("SESSION_ID_EXTRA")) {
                            sessionId = intent.getLongExtra("SESSION_ID_EXTRA", -1)
                        }
                        if (intent.hasExtra("MOMENT_ID_EXTRA")) {
                            intent.getLongExtra("MOMENT_ID_EXTRA", -1)
                        }
                    }
                }
            }
        }

        viewModel.trackSegmentEvent("Premium Screen Opened")

        binding.premiumViewModel = viewModel

        binding.header.applyConfig(
            HeaderCell(
                theme = HeaderTheme.TRANSPARENT,
                closeType = getTheme(),
                // The close ends the screen as each subclass does (the onboarding goes on to the session intro).
                closeListener = app.listeners.ViewClickListener(9, this),
                showClose = true
            )
        )

        // The yearly plan button passes index 0 and the monthly button passes index 1 to the
        // shared click listener.
        binding.yearlyButton.setOnClickListener(PremiumClickListener(this, 0))
        binding.monthlyButton.setOnClickListener(PremiumClickListener(this, 1))

        viewModel.userResult().observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result != null) {
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            when {
                                // Results that arrive after the context is no longer alive are
                                // dropped, so handlePremiumUser and the subclass callbacks don't
                                // run on a finished screen.
                                AppUtils.isContextAlive(requireContext()) -> {
                                    result.data?.let { user ->
                                        handlePremiumUser(user)
                                    }
                                }
                            }
                        }
                        Resource.Status.ERROR -> {
                            handleResult(result.error)
                        }
                        else -> {}
                    }
                }
            }
        )

        viewModel.subscriptionActive.observe(
            viewLifecycleOwner,
            Observer {
                // Only a true emission acts; false or null is ignored, and nothing happens when
                // the cast user value is null.
                when (it) {
                    true -> {
                        (k0_2.q0(viewModel.userResult()) as User?)?.let { user ->
                            handlePremiumUser(user)
                        }
                    }
                    else -> {}
                }
            }
        )


        viewModel.subProductDetailsResult().observe(
            viewLifecycleOwner,
            Observer { result ->
                if (result != null) {
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            when {
                                AppUtils.isContextAlive(requireContext()) -> {
                                    onProductDetailsLoaded()
                                }
                            }
                        }
                        Resource.Status.ERROR -> {
                            handleResult(result.error)
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    fun handlePremiumUser(user: User) {
        when {
            // A true subscriptionActive activates premium even when the fetched user is not marked
            // premium; e.g. isPremium false with subscriptionActive true still identifies the user
            // and calls onPremiumActivated.
            user.isPremium || viewModel.subscriptionActive.value == true -> {
                trackingViewModel.identify(user)
                when {
                    // Only users with hasFreeSubscription also get the Auto-Upgrade event, which
                    // is tracked before onPremiumActivated is called.
                    user.hasFreeSubscription -> {
                        viewModel.trackSegmentEvent("Auto-Upgrade")
                    }
                }
                onPremiumActivated()
            }
        }
    }

    override fun onError(s: String) {
        when {
            // The error text s is passed on only while the context is alive.
            AppUtils.isContextAlive(requireContext()) -> a_2.A0(requireContext(), null, s)
        }
    }

    open fun getTheme(): CloseType = CloseType.DEFAULT

    companion object {
        const val defaultIndex = 0
    }
}
