package app.premium

import android.view.View

/**
 * Click on one of the paywall's plan buttons (mode 0 the yearly button, 1 the monthly button):
 * selects the plan bound to that button, as a tap on its card does.
 */
class PremiumClickListener(
    private val fragment: PremiumFragmentBase<*>,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val button = if (mode == 0) fragment.binding.yearlyButton else fragment.binding.monthlyButton
        button.mBinding.viewModel?.let { fragment.onPlanSelected(it) }
    }
}
