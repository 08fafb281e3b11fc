/*
 * Vertical LinearLayout that inflates its cross-sell content into itself once XML inflation
 * finishes; mBinding stays unset, and throws on access, until onFinishInflate has run.
 */
package com.cyletix.lasting.v2.scenes.settings.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.CrossSellBaseBinding

class CrossSellSettingsLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    lateinit var mBinding: CrossSellBaseBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        mBinding = CrossSellBaseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        orientation = VERTICAL
    }
}
