/*
 * Fills a two-plan paywall from the subscription product details and keeps the selection in sync.
 * Loaded details create one plan cell per SKU that is found and set the savings footer. Picking a
 * plan makes it the paywall state, points the buy button at its SKU and marks the matching plan
 * button as subscribed and the other one as not.
 */
package premium.ui2

import androidx.navigation.k0_2
import app.dialogs.ActionClickListener
import app.premium.PremiumFragmentBase
import app.premium.cell.PremiumPlanCell
import com.android.billingclient.api.SkuDetails
import com.garvovel.lasting.R
import session.NavigationActions

abstract class PremiumPlansBinder<RouterType : NavigationActions> : PremiumFragmentBase<RouterType>() {

    /**
     * Nothing happens while the product list is null. The monthly plan starts selected and marked
     * (the buy button buys it), the three-month plan starts unmarked, and either cell is skipped if
     * its SKU is absent.
     */
    final override fun onProductDetailsLoaded() {
        (k0_2.q0(viewModel.subProductDetailsResult()) as List<SkuDetails>?)?.run {
            // find returns the first product with that SKU, or null when none has it.
            val monthlySkuDetails = this.find { it.sku == viewModel.monthlySubscriptionKey }

            val threeMonthsSkuDetails = this.find { it.sku == viewModel.threeMonthsSubscriptionKey }


            monthlySkuDetails?.run {
                PremiumPlanCell(this@PremiumPlansBinder, this, isSelected = true, isMostPopular = true).
                let {
                    binding.paywallState = it
                    binding.premiumLoading.titleView.setOnClickListener(ActionClickListener(this@PremiumPlansBinder, 9, it.skuDetails))
                    binding.monthlyButton.bindItem(it)
                }
            }

            threeMonthsSkuDetails?.run {
                PremiumPlanCell(this@PremiumPlansBinder, this, isMostPopular = false, isSelected = false).
                let {
                    binding.yearlyButton.bindItem(it)
                }
            }

            // The footer is set even when a plan cell was skipped, and it uses savings worked out
            // for the three-month key.
            binding.footerText.text =
                getString(
                    R.string.premium_savings,
                    viewModel.getSubscriptionSavingsPercentage(viewModel.threeMonthsSubscriptionKey),
                    viewModel.getSubscriptionSavingsCost(viewModel.threeMonthsSubscriptionKey)
                )
        }
    }

    final override fun onPlanSelected(plan: PremiumPlanCell) {
        binding.paywallState = plan
        // the buy button buys the chosen plan
        binding.premiumLoading.titleView.setOnClickListener(ActionClickListener(this, 9, plan.skuDetails))

        val details = plan.skuDetails

        // A SKU that matches neither key leaves both buttons unchanged, although the paywall state
        // and the buy target still switch to it.
        val isMonthly = details.sku == viewModel.monthlySubscriptionKey
        binding.yearlyButton.run {
            if(isMonthly) {
                binding.monthlyButton.setSubscribed(true)
                this.setSubscribed(false)
            } else {
                if (details.sku == viewModel.threeMonthsSubscriptionKey) {
                    binding.monthlyButton.setSubscribed(false)
                    this.setSubscribed(true)
                }
            }
        }
    }
}
