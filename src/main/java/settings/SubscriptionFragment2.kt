/*
 * Base settings screen that shows a user's subscription as two lists of rows, with subclasses
 * supplying the provider label and plan-specific bindings. onViewReady wires the view model and
 * header, then attaches two observers. When the user result reports an active Stripe subscription,
 * both row builders run with no plan, and purchase results go to SubscriptionPurchaseHandler.
 * setDetailRows fills container2 and setActionRows fills container1, and taps on action rows come
 * back to onActionClicked, which opens an external page or records a tracking event.
 */
package settings

import app.analytics2.AnalyticsValue
import android.view.View
import app.base.PartnerBindingFragment
import com.cyletix.lasting.settings.models.SubscriptionType
import app.cells.models.SettingsItemCell
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.databinding.SubscriptionBinding
import ui.header.HeaderCell
import ui.header.HeaderTheme
import app.menu.SettingsItem
import app.navigation.OnboardingRouter
import app.core.resource.Resource
import app.util.AppUtils
import views.SettingsItemView

/**
 * Row clicks and purchase errors are routed back to this fragment through the two listener
 * interfaces it implements.
 */
abstract class SubscriptionFragment2: PartnerBindingFragment<OnboardingRouter, SubscriptionBinding, SubscriptionViewModel>(
    SubscriptionViewModel::class
), SettingsItemView.RowActionListener, SubscriptionViewModel.PurchaseErrorListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription
    }

    override fun onViewReady() {
        // Registers this fragment on the view model before any result is observed.
        viewModel.mReactionListener = this

        viewModel.fromLocation = AnalyticsValue.LOCATION_SETTINGS.displayName

        binding.setViewModel(viewModel)

        binding.header.applyConfig(HeaderCell(
            theme = HeaderTheme.TRANSPARENT,
            showBack = true
        ))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Only a
        // SUCCESS status with data and a live context can change the rows.
        viewModel.userResult().observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe

            when (resource.status) {
                Resource.Status.ERROR -> handleResult(resource.error)
                Resource.Status.SUCCESS -> {
                    if (!AppUtils.isContextAlive(context)) return@observe

                    val user = resource.data ?: return@observe

                    // With an active Stripe subscription, both lists are rebuilt for the no-plan
                    // case. Otherwise the rows are left as they are.
                    if (user.hasActiveStripeSubscriptions()) {
                        setDetailRows(null)
                        setActionRows(null)
                    }

                }
                else -> Unit
            }
        }

        viewModel.activePurchasesResult().observe(viewLifecycleOwner, SubscriptionPurchaseHandler(this))
    }

    /**
     * Text for the current-subscription row. The user comes from the last cached user result and
     * may be null, and so may the plan.
     */
    abstract fun getProviderLabel(user: User?, plan: SubscriptionType?): String?
    abstract fun bindPlanDetails(plan: SubscriptionType)
    abstract fun bindStatusDetails(plan: SubscriptionType)

    /**
     * Builds two rows: the provider label, and where the subscription is held. A non-null plan
     * selects the store label and null selects the website label, so setDetailRows(null) shows the
     * website label in its second row.
     */
    fun setDetailRows(plan: SubscriptionType?) {
        val items = mutableListOf<SettingsItemCell<*>>()

        // Clearing first stops repeated calls from stacking duplicate rows.
        binding.container2.removeAllViews()

        // Reads the cached value instead of waiting for a new emission, so user is null if no user
        // result has arrived yet.
        val user = viewModel.userResult().value?.data
        val details = getProviderLabel(user, plan)

        items.add(SettingsItemCell(
            title = getString(R.string.current_subscription_label),
            value = details
        ))

        val locationLabel = when {
            plan != null -> getString(R.string.google_play_label)
            else -> getString(R.string.lasting_website_label)
        }

        items.add(SettingsItemCell(
            title = getString(R.string.subscription_provider_label),
            value = locationLabel
        ))

        // Each cell gets a fresh view built with requireContext, which throws if the fragment is
        // not attached.
        items.forEach {
            val view = SettingsItemView(requireContext())
            view.bindItem(it)

            binding.container2.addView(view)
        }
    }

    /**
     * Rebuilds container1. A non-null plan runs both plan bindings and adds manage and cancel
     * rows, while null shows a single website-manage row. Each row passes this fragment as its
     * listener, so taps reach onActionClicked.
     */
    fun setActionRows(plan: SubscriptionType?) {
        val items = mutableListOf<SettingsItemCell<*>>()

        binding.container1.removeAllViews()

        if (plan != null) {
            bindPlanDetails(plan)
            bindStatusDetails(plan)

            items.add(SettingsItemCell(
                type = SettingsItem.MANAGE_SUBSCRIPTIONS,
                title = getString(R.string.manage_subscription_label),
                listener = this
            ))

            items.add(SettingsItemCell(
                type = SettingsItem.CANCEL_SUBSCRIPTIONS,
                title = getString(R.string.cancel_subscription_label),
                listener = this
            ))
        } else {
            // The no-plan layout drops both dividers, the title and the subtitle, leaving only the
            // action row.
            binding.divider1.setVisibility(View.GONE)
            binding.divider2.setVisibility(View.GONE)
            binding.titleText.setVisibility(View.GONE)
            binding.subtitleText.setVisibility(View.GONE)

            items.add(SettingsItemCell(
                type = SettingsItem.MANAGE_STRIPE_SUBSCRIPTIONS,
                title = getString(R.string.manage_subscription_on_lasting_label),
                listener = this
            ))
        }

        items.forEach {
            val view = SettingsItemView(requireContext())
            view.bindItem(it)

            binding.container1.addView(view)
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun <T : Enum<T>> onActionClicked(action: T?) {
        // A null action is ignored, and so is any action that matches none of the three branches.
        val action = action ?: return
        when (action) {
            // Without a context this branch returns and nothing is opened.
            SettingsItem.MANAGE_SUBSCRIPTIONS -> AppUtils.openUrl(
                context = context ?: return,
                url = "https://play.google.com/store/account/subscriptions"
            )
            SettingsItem.MANAGE_STRIPE_SUBSCRIPTIONS -> AppUtils.openUrl(
                context = context ?: return,
                url = "http://shop.example/account"
            )
            // Unlike the manage branches, a missing context only skips opening the page, and the
            // tracking event is still recorded.
            SettingsItem.CANCEL_SUBSCRIPTIONS -> {
                context?.let {
                    AppUtils.openUrl(
                        context = it,
                        url = "https://play.google.com/store/account/subscriptions"
                    )
                }

                trackingViewModel.trackEvent("Cancel Subscription Inquiry")
            }
        }
    }

    /**
     * Shows purchase error messages through showError, passing null as its first argument.
     */
    override fun onError(message: String) {
        showError(null, message)
    }

}
