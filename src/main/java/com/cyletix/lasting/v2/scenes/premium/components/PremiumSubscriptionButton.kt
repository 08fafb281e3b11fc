/*
 * A linear layout that shows one premium plan cell through data binding and can toggle that cell's
 * selected state.
 */
package com.cyletix.lasting.v2.scenes.premium.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.premium.cell.PremiumPlanCell
import androidx.databinding.DataBindingUtil
import app.databinding.PremiumSubscriptionBinding
import com.garvovel.lasting.R
import app.ui.base.BindingLinearLayout

class PremiumSubscriptionButton(context: Context, attrs: AttributeSet?) :
    BindingLinearLayout<PremiumPlanCell, PremiumSubscriptionBinding>(context, attrs, 0, 0) {

    fun setSubscribed(isSubscribed: Boolean) {
        // Does nothing until a view model has been bound; otherwise it sets isSelected and rebinds
        // so the layout reflects the new state.
        mBinding.viewModel?.let { planCell ->
            planCell.isSelected = isSubscribed
            bindItem(planCell)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflation attaches the button layout to this view and stores its binding, which
        // setSubscribed later reads for the bound cell.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_premium_subscription_button, this, true)
    }

    interface PlanSelectionListener {
        fun onPlanSelected(plan: PremiumPlanCell)
    }

}
