/*
 * Linear layout bound to premium banner data that declares a listener for upgrade clicks; its
 * binding is inflated after XML inflation finishes.
 */
package com.cyletix.lasting.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.PremiumBannerBinding
import app.home.cells2.PremiumBannerData
import app.ui.base.BindingLinearLayout

class PremiumBannerLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<PremiumBannerData, PremiumBannerBinding>(context, attrs, 0, 0) {


    /**
     * Runs once the view's XML inflation completes, then adds the binding's views as children of
     * this layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mBinding = (
            PremiumBannerBinding.inflate(
                LayoutInflater.from(this.context),
                this,
                true
            )
        )
    }

    interface PremiumBannerListener {
        fun onUpgradeClick()
    }
}
