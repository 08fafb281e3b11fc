/*
 * Shows the signed-in user's current subscription plan and where it was bought, and offers rows
 * and buttons to change, manage or cancel it. The screen is filled from event bus posts: a
 * billing-initialized event or a user response each call setupSubscriptions and then
 * setupSubscriptionOptions. Both methods read the current user from DataController and rebuild
 * their own container from scratch. The hosting BillingCapableActivity reports the current Play
 * subscription type, which decides the labels, prices and purchase calls shown. Row taps come back
 * through onSettingsItemClicked, and the view model reports errors and loading through the
 * ReactionListener overrides.
 */
package com.cyletix.lasting.settings.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentSubscriptionBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.settings.cells.SettingsItemCell
import com.cyletix.lasting.settings.cells.SettingsType
import com.cyletix.lasting.settings.components.SettingsItemLayout
import com.cyletix.lasting.settings.models.SubscriptionType
import com.cyletix.lasting.settings.vm.SubscriptionViewModel
import com.cyletix.lasting.v2.experiments.LiveExperiments
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the view model's reaction listener and as the click listener of every actionable
 * settings row it builds, which is why those rows are given `this`.
 */
class SubscriptionFragment :
    BaseViewModelFragment<FragmentSubscriptionBinding, SubscriptionViewModel>(),
    SubscriptionViewModel.ReactionListener, SettingsItemLayout.OnSettingsItemListener {
    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_subscription
    }

    /**
     * The view model gets this fragment as its listener, so the showError and showLoading calls
     * below come from it.
     */
    override fun onCreateViewModel() = SubscriptionViewModel(this)

    /**
     * The header's own progress bar is hidden, and loading is shown through the binding's
     * showProgress flag in showLoading instead.
     */
    override fun onInitialize() {
        super.onInitialize()
        mBinding.headerLayout.showHeader = true
        (mBinding.headerLayout.root as Header).run {
            hideProgressBar()
            showBackButton()
            setLightHeaderTheme()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped are not delivered to it. Pairing with onStop means each start registers once.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the handlers below can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent?) {
        if (activity.isAvailable() && activity is BillingCapableActivity) {
            // An active subscription with no Play type from billing closes the screen with a back
            // press. Without an active subscription, null is passed, which gives the non-Play
            // layout: Stripe details if present, otherwise empty values.
            if (DataController.shared().subscriptionActive) {
                val type = (activity as BillingCapableActivity).getCurrentSubscriptionType()
                if (type != null) {
                    setupSubscriptions(type)
                    setupSubscriptionOptions(type)
                } else {
                    activity?.onBackPressed()
                }
            } else {
                setupSubscriptions(null)
                setupSubscriptionOptions(null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        if (response != null && activity.isAvailable() && activity is BillingCapableActivity) {
            val type = (activity as BillingCapableActivity).getCurrentSubscriptionType()
            setupSubscriptions(type)
            setupSubscriptionOptions(type)
        }
    }

    /**
     * Builds two read-only rows: plan name and provider. It does nothing when there is no current
     * user. The container is cleared first so repeated events do not stack duplicate rows.
     */
    private fun setupSubscriptions(type: SubscriptionType?) {
        DataController.shared().currentUser?.let { user ->
            mBinding.subscriptionsContainer.removeAllViews()
            val cells = mutableListOf<SettingsItemCell>()

            // Each of the seven Play types maps to a fixed label, so the else branch is reached
            // only for null. There the user's stripeSubscription text is shown only if
            // hasActiveStripeSubscriptions is true; otherwise the value is null.
            val subscription = when (type) {
                SubscriptionType.MONTHLY -> {
                    getString(R.string.lasting_monthly_label)
                }
                SubscriptionType.ANNUAL -> {
                    getString(R.string.lasting_annual_label)
                }
                SubscriptionType.ANNUAL_PLUS -> {
                    getString(R.string.lasting_annual_plus_label)
                }
                SubscriptionType.THREE_MONTHS_PLUS -> {
                    getString(R.string.lasting_three_month_plus_label)
                }
                SubscriptionType.SIX_MONTHS_PLUS -> {
                    getString(R.string.lasting_six_month_plus_label)
                }
                SubscriptionType.MONTHLY_PLUS -> {
                    getString(R.string.lasting_monthly_plus_label)
                }
                SubscriptionType.ANNUAL_30_DAY_TRIAL -> {
                    getString(R.string.lasting_annual_trial_label)
                }
                else -> {
                    if (user.hasActiveStripeSubscriptions()) {
                        user.stripeSubscription
                    } else {
                        null
                    }
                }
            }
            cells.add(
                SettingsItemCell(
                    title = getString(R.string.current_subscription_label),
                    value = subscription
                )
            )

            // A Stripe token means the subscription was bought on the website
            val subscriptionProvider = if (!user.stripeToken.isNullOrBlank()) {
                getString(R.string.lasting_website_label)
            } else if (type != null) {
                getString(R.string.google_play_label)
            } else {
                null
            }
            cells.add(
                SettingsItemCell(
                    title = getString(R.string.subscription_provider_label),
                    value = subscriptionProvider
                )
            )

            // Each cell becomes a new SettingsItemLayout. These two cells are built without a type
            // or listener.
            cells.forEach { cell ->
                val settingsItem = SettingsItemLayout(requireContext())
                settingsItem.bind(cell)
                mBinding.subscriptionsContainer.addView(settingsItem)
            }
        }
    }

    /**
     * Builds the action rows and sets the visibility of the change-plan buttons and divider. It
     * also returns early when there is no current user, and it clears its container first.
     */
    private fun setupSubscriptionOptions(type: SubscriptionType?) {
        DataController.shared().currentUser?.let { user ->
            mBinding.subscriptionOptionsContainer.removeAllViews()
            val cells = mutableListOf<SettingsItemCell>()

            // A Play subscription gets Manage and Cancel rows. It also gets the downgrade and
            // upgrade buttons unless the single-pricing experiment is on, in which case the
            // buttons and the divider are hidden.
            if (type != null) {
                if (LiveExperiments.showSinglePremiumPricing) {
                    mBinding.divider.visibility = View.GONE
                    mBinding.changeSubscriptionDowngrade.visibility = View.GONE
                    mBinding.changeSubscriptionUpgrade.visibility = View.GONE
                } else {
                    setupChangeSubscriptionDowngradeButton(type)
                    setupChangeSubscriptionUpgradeButton(type)
                }

                cells.add(
                    SettingsItemCell(
                        type = SettingsType.MANAGE_SUBSCRIPTIONS,
                        title = getString(R.string.manage_subscription_label),
                        listener = this
                    )
                )
                cells.add(
                    SettingsItemCell(
                        type = SettingsType.CANCEL_SUBSCRIPTIONS,
                        title = getString(R.string.cancel_subscription_label),
                        listener = this
                    )
                )
            } else {
                // Without a Play type, no plan change is offered. The only row is the website
                // manage row, added only for a non-blank Stripe token, so otherwise the container
                // stays empty.
                mBinding.divider.visibility = View.GONE
                mBinding.changeSubscriptionDowngrade.visibility = View.GONE
                mBinding.changeSubscriptionUpgrade.visibility = View.GONE

                if (!user.stripeToken.isNullOrBlank()) {
                    cells.add(
                        SettingsItemCell(
                            type = SettingsType.MANAGE_STRIPE_SUBSCRIPTIONS,
                            title = getString(R.string.manage_subscription_on_lasting_label),
                            listener = this
                        )
                    )
                }
            }

            cells.forEach { cell ->
                val settingsItem = SettingsItemLayout(requireContext())
                settingsItem.bind(cell)
                mBinding.subscriptionOptionsContainer.addView(settingsItem)
            }
        }
    }

    private fun setupChangeSubscriptionDowngradeButton(type: SubscriptionType) {
        // Monthly plans yield a blank string, meaning no downgrade. Annual plans offer three
        // months at the activity's three-month cost, or null if the activity is unavailable.
        // Three-month plans offer monthly, and six-month plans offer three months. Example: ANNUAL
        // with a billing activity formats the three-month label with
        // getThreeMonthlySubscriptionCost().
        val downgradeAvailable: String? = when (type) {
            SubscriptionType.MONTHLY, SubscriptionType.MONTHLY_PLUS -> {
                ""
            }
            SubscriptionType.ANNUAL, SubscriptionType.ANNUAL_PLUS, SubscriptionType.ANNUAL_30_DAY_TRIAL -> {
                if (activity.isAvailable() && activity is BillingCapableActivity) {
                    val cost = (activity as BillingCapableActivity).getThreeMonthlySubscriptionCost()
                    String.format(getString(R.string.change_to_three_months_for_2_p_label), cost)
                } else {
                    null
                }
            }
            SubscriptionType.THREE_MONTHS_PLUS -> {
                val cost = (activity as BillingCapableActivity).getSingleMonthlySubscriptionCost()
                String.format(getString(R.string.change_to_monthly_p_label), cost)
            }
            SubscriptionType.SIX_MONTHS_PLUS -> {
                val cost = (activity as BillingCapableActivity).getThreeMonthlySubscriptionCost()
                String.format(getString(R.string.change_to_three_months_for_2_p_label), cost)
            }
        }

        mBinding.changeSubscriptionDowngrade.run {
            // One check hides the button for both the blank string of monthly plans and the null
            // from an unavailable activity. In that case no click listener is set.
            if (downgradeAvailable.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = downgradeAvailable
                visibility = View.VISIBLE
                setOnClickListener {
                    // The activity is checked again at tap time because the fragment may have
                    // detached since binding. The monthly branch does nothing, since the button is
                    // hidden for those types above.
                    if (activity.isAvailable() && activity is BillingCapableActivity) {
                        when (type) {
                            SubscriptionType.MONTHLY, SubscriptionType.MONTHLY_PLUS -> {
                            }
                            SubscriptionType.ANNUAL, SubscriptionType.ANNUAL_PLUS, SubscriptionType.ANNUAL_30_DAY_TRIAL -> {
                                (activity as BillingCapableActivity).purchaseThreeMonthSubscription()
                            }
                            SubscriptionType.THREE_MONTHS_PLUS -> {
                                (activity as BillingCapableActivity).purchaseSingleMonthlySubscription()
                            }
                            SubscriptionType.SIX_MONTHS_PLUS -> {
                                (activity as BillingCapableActivity).purchaseThreeMonthSubscription()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupChangeSubscriptionUpgradeButton(type: SubscriptionType) {
        // Only monthly plans can upgrade, to three months, with the label filled from the
        // activity's savings percentage. All other types yield a blank string and hide the button.
        val upgradeAvailable: String? = when (type) {
            SubscriptionType.MONTHLY, SubscriptionType.MONTHLY_PLUS -> {
                String.format(
                    getString(R.string.change_to_three_months_p_label),
                    (activity as BillingCapableActivity).getThreeMonthsSubscriptionSavingsPercentage()
                )
            }
            SubscriptionType.ANNUAL, SubscriptionType.ANNUAL_PLUS, SubscriptionType.THREE_MONTHS_PLUS,
            SubscriptionType.SIX_MONTHS_PLUS, SubscriptionType.ANNUAL_30_DAY_TRIAL -> {
                ""
            }
        }

        mBinding.changeSubscriptionUpgrade.run {
            if (upgradeAvailable.isNullOrBlank()) {
                // dividerButtons is hidden only together with the upgrade button; the visible
                // branch leaves it as it is.
                mBinding.dividerButtons.visibility = View.GONE
                visibility = View.GONE
            } else {
                text = upgradeAvailable
                visibility = View.VISIBLE
                setOnClickListener {
                    // The tap is handled only while a billing activity is attached, and only
                    // monthly types start a purchase, the three-month one.
                    if (activity.isAvailable() && activity is BillingCapableActivity) {
                        when (type) {
                            SubscriptionType.MONTHLY, SubscriptionType.MONTHLY_PLUS -> {
                                (activity as BillingCapableActivity).purchaseThreeMonthSubscription()
                            }
                            SubscriptionType.ANNUAL, SubscriptionType.ANNUAL_PLUS, SubscriptionType.THREE_MONTHS_PLUS,
                            SubscriptionType.SIX_MONTHS_PLUS, SubscriptionType.ANNUAL_30_DAY_TRIAL -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Both Play rows, Manage and Cancel, open the Play Store subscription page with a view intent.
     * The Stripe row opens the web billing account page. Any other type is ignored.
     */
    override fun onSettingsItemClicked(type: SettingsType) {
        when (type) {
            SettingsType.MANAGE_SUBSCRIPTIONS -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                )
            }
            SettingsType.MANAGE_STRIPE_SUBSCRIPTIONS -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://billing.app.example/account")))
            }
            SettingsType.CANCEL_SUBSCRIPTIONS -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                )
                // The analytics event is logged only for the Cancel row, after the view intent has
                // been started.
                analyticsTracker.trackEvent("Cancel Subscription Inquiry")
            }
            else -> {}
        }
    }

    override fun showError(message: String?) {
        // Null messages and calls after the context is gone are dropped. Otherwise the message is
        // shown as an alert with a null second argument.
        if (context.isAvailable() && message != null) {
            AlertPopup.showAlert(activity, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        // The binding's progress flag is changed only while a context is available, so late
        // callbacks after detach do nothing.
        if (context.isAvailable()) {
            mBinding.showProgress = isVisible
        }
    }
}
