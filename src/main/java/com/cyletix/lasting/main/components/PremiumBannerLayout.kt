/*
 * Builds the premium banner view: on construction it inflates CellPremiumBannerBinding into itself
 * and keeps the binding in the inherited mBinding field, alongside a listener type for choosing a
 * plan.
 */
package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellPremiumBannerBinding
import com.cyletix.lasting.main.cells.PremiumBannerCell

class PremiumBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<PremiumBannerCell, CellPremiumBannerBinding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    interface PremiumBannerListener {
        fun onSelectPlan()
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views as children of this layout, so no separate
        // addView call is needed.
        mBinding = CellPremiumBannerBinding.inflate(layoutInflater, this, true)
    }
}
