/*
 * Switch row for a ShareSessionToggleCell that inflates a SwitchSettingBinding into itself and
 * stores it in mBinding. It also declares a two-method listener for the toggle and for clicks on
 * the row.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.base.BindingLinearLayout
import session.cell.ShareSessionToggleCell
import app.databinding.SwitchSettingBinding

class ShareSessionToggleLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<ShareSessionToggleCell, SwitchSettingBinding>(
    context,
    attrs,
    0,
    0
) {
    /**
     * Unlike the layouts that inflate in init, this one assigns mBinding only after XML inflation
     * finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflar la vista usando Data Binding
        val binding: SwitchSettingBinding =
            SwitchSettingBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        mBinding = binding
    }

    /**
     * Reports the switch's new checked state and clicks on the row view, using the same method
     * names as the auto-play listener.
     */
    interface ShareToggleListener {
        fun onAutoPlayToggled(isChecked: Boolean)
        fun onAutoPlayViewClicked(view: View)
    }
}
