/*
 * Fills the subscription screen's plan label, change-plan offer and savings offer for the current
 * plan, and starts a store purchase when an offer is tapped. bindPlanDetails and bindStatusDetails
 * each build a text for the plan and hide its view when that text is blank. Otherwise they wire a
 * click to onChangePlanClicked or onSwitchPlanClicked. Those handlers map the plan to the view
 * model's three-month or monthly product key, and purchasePlan looks up the product details and
 * starts the purchase flow.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.view.View
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import settings.SubscriptionFragment2
import com.cyletix.lasting.settings.models.SubscriptionType
import app.util.AppUtils

class SubscriptionFragment : SubscriptionFragment2() {

    /**
     * Known plans get a fixed label; a null or other plan shows the Stripe subscription text only
     * when the user has an active Stripe subscription, and null otherwise.
     */
    override fun getProviderLabel(user: User?, plan: SubscriptionType?): String? {
        return when (plan) {
            SubscriptionType.MONTHLY -> getString(R.string.lasting_monthly_label)
            SubscriptionType.ANNUAL -> getString(R.string.lasting_annual_label)
            SubscriptionType.ANNUAL_PLUS -> getString(R.string.lasting_annual_plus_label)
            SubscriptionType.THREE_MONTHS_PLUS -> getString(R.string.lasting_three_month_plus_label)
            SubscriptionType.SIX_MONTHS_PLUS -> getString(R.string.lasting_six_month_plus_label)
            SubscriptionType.MONTHLY_PLUS -> getString(R.string.lasting_monthly_plus_label)
            SubscriptionType.ANNUAL_30_DAY_TRIAL -> getString(R.string.lasting_annual_trial_label)
            else -> if (user?.hasActiveStripeSubscriptions() == true) user.stripeSubscription else null
        }
    }

    /**
     * The title is blank for monthly plans and null for annual plans when the context is gone.
     * Otherwise it is the localized offer with the cheaper plan's cost filled in by String.format.
     */
    override fun bindPlanDetails(type: SubscriptionType) {
        // This when has no else branch, so a new SubscriptionType value will not compile until it
        // is given a title here.
        val title = when (type) {
            SubscriptionType.MONTHLY_PLUS,
            SubscriptionType.MONTHLY -> {
                ""
            }
            SubscriptionType.ANNUAL_PLUS,
            SubscriptionType.ANNUAL,
            SubscriptionType.ANNUAL_30_DAY_TRIAL -> {
                // Only the annual-type branch checks that the context is still usable before
                // reading costs; a null title then hides the view.
                if (AppUtils.isAlive(context)) {
                    val threeMonthCost =
                        viewModel.getSubscriptionCost(viewModel.threeMonthsSubscriptionKey)
                    getString(R.string.change_to_three_months_for_2_p_label).format(
                        threeMonthCost
                    )
                } else {
                    null
                }
            }
            SubscriptionType.THREE_MONTHS_PLUS -> {
                val monthlyCost = viewModel.getSubscriptionCost(viewModel.monthlySubscriptionKey)
                getString(R.string.change_to_monthly_p_label).format(monthlyCost)
            }
            SubscriptionType.SIX_MONTHS_PLUS -> {
                val threeMonthCost =
                    viewModel.getSubscriptionCost(viewModel.threeMonthsSubscriptionKey)
                getString(R.string.change_to_three_months_for_2_p_label).format(
                    threeMonthCost
                )
            }
        }

        // A null or blank title, such as the empty string for MONTHLY, hides the text; otherwise
        // the text is shown and tapping it starts the change-plan purchase.
        binding!!.let { subscriptionBinding ->
            val isEmpty = title == null || title.isBlank()
            subscriptionBinding.titleText.apply {
                if (isEmpty) {
                    visibility = View.GONE
                } else {
                    text = title
                    visibility = View.VISIBLE
                    setOnClickListener { onChangePlanClicked(type) }
                }
            }
        }
    }

    /**
     * Only monthly plans get a savings message, which is the three-month plan's savings percentage
     * formatted into the label; every other plan gets an empty string.
     */
    override fun bindStatusDetails(type: SubscriptionType) {
        // Calculate the savings message
        val savingsMessage = when (type) {
            SubscriptionType.MONTHLY,
            SubscriptionType.MONTHLY_PLUS -> {
                val savingsPercentage =
                    viewModel.getSubscriptionSavingsPercentage(viewModel.threeMonthsSubscriptionKey)
                getString(R.string.change_to_three_months_p_label).format(
                    savingsPercentage
                )
            }

            SubscriptionType.ANNUAL,
            SubscriptionType.ANNUAL_PLUS,
            SubscriptionType.ANNUAL_30_DAY_TRIAL,
            SubscriptionType.THREE_MONTHS_PLUS,
            SubscriptionType.SIX_MONTHS_PLUS -> ""}


        // A blank message hides both the savings text and divider2; a non-blank one sets the text,
        // shows it and makes it start the switch to three months.
        binding!!.let { subscriptionBinding ->
            val hideSavings = savingsMessage.isBlank()
            // Show or hide the divider and savings text based on visibility
            subscriptionBinding.subtitleText.apply {
                if (hideSavings) {
                    subscriptionBinding.divider2.visibility = View.GONE
                    visibility = View.GONE
                } else {
                    text = savingsMessage
                    visibility = View.VISIBLE
                    setOnClickListener { onSwitchPlanClicked(type) }
                }
            }
        }
    }

    /**
     * The plan-details offer: a cheaper plan, three months from an annual or six-month plan and
     * monthly from three months. Monthly plans have none.
     */
    private fun onChangePlanClicked(type: SubscriptionType) {
        // Monthly plans map to null, so purchasePlan returns without buying, and three-month plans
        // step down to the monthly key.
        purchasePlan(when (type) {
            SubscriptionType.MONTHLY, SubscriptionType.MONTHLY_PLUS -> null
            SubscriptionType.ANNUAL, SubscriptionType.ANNUAL_PLUS, SubscriptionType.ANNUAL_30_DAY_TRIAL,
            SubscriptionType.SIX_MONTHS_PLUS -> viewModel.threeMonthsSubscriptionKey
            SubscriptionType.THREE_MONTHS_PLUS -> viewModel.monthlySubscriptionKey
        })
    }

    /** The savings offer: monthly plans switch to three months; other plans have none. */
    private fun onSwitchPlanClicked(type: SubscriptionType) {
        purchasePlan(when (type) {
            SubscriptionType.MONTHLY, SubscriptionType.MONTHLY_PLUS -> viewModel.threeMonthsSubscriptionKey
            else -> null
        })
    }

    /** Starts the store purchase of the plan once its product details are loaded. */
    private fun purchasePlan(productId: String?) {
        // Returns early when there is no product key or no product details, for example for
        // MONTHLY in onSwitchPlanClicked; the flow needs the hosting activity, so a detached
        // fragment does nothing.
        val product = productId?.let { viewModel.getProductDetails(it) } ?: return
        activity?.let { viewModel.startPurchaseFlow(it, product) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
