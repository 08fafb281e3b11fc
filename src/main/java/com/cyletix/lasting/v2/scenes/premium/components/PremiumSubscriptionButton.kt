package com.cyletix.lasting.v2.scenes.premium.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.premium.cell.PremiumPlanCell
import databinding.CellPremiumSubscriptionButtonBinding
import app.ui.base.BindingLinearLayout

class PremiumSubscriptionButton(context: Context, attrs: AttributeSet?) :
    BindingLinearLayout<PremiumPlanCell, CellPremiumSubscriptionButtonBinding>(context, attrs, 0, 0) {

    /**
     * Does nothing until a PremiumPlanCell is bound. The cell is changed in place and then rebound
     * so the view shows the new state.
     */
    fun setSubscribed(isSubscribed: Boolean) {
        mBinding.viewModel?.let { planCell ->
            planCell.selected = isSubscribed
            bindItem(planCell)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The inflated layout is attached to this view, so children declared in XML and the bound
        // layout sit side by side.
        mBinding =
            CellPremiumSubscriptionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Callback used when the user picks one of the plan cells.
     */
    interface PlanSelectionListener {
        fun onPlanSelected(plan: PremiumPlanCell)
    }

}
