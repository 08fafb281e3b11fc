/*
 * Builds the Solretor banner view: on construction it inflates LayoutSolretorBannerBinding into
 * itself and keeps the binding in the inherited mBinding field, alongside a listener type for
 * viewing Solretor info.
 */
package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.LayoutSolretorBannerBinding
import com.cyletix.lasting.main.cells.SolretorBannerCell

class SolretorBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<SolretorBannerCell, LayoutSolretorBannerBinding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    interface SolretorBannerListener {
        fun onViewSolretorInfo()
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated views as children of this layout, so no separate
        // addView call is needed.
        mBinding = LayoutSolretorBannerBinding.inflate(layoutInflater, this, true)
    }
}
