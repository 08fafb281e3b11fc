/*
 * Same row pattern as the plain settings item, but for the solretor settings screen: it inflates
 * CellSolretorSettingsItemBinding into itself and declares its own click callback reporting a
 * SettingsType.
 */
package com.cyletix.lasting.settings.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellSolretorSettingsItemBinding
import com.cyletix.lasting.settings.cells.SettingsType
import com.cyletix.lasting.settings.cells.SolretorSettingsItemCell

/**
 * Provide settings item that used on solretor settings screen
 */
class SolretorSettingsItemLayout
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0, defStyleRes: Int = 0
)
    : BaseLinearLayout<SolretorSettingsItemCell, CellSolretorSettingsItemBinding>(context, attrs, defStyle, defStyleRes) {

    /**
     * Listener for layout events handling
     */
    interface OnSettingsItemListener {

        /**
         * The type argument is what lets a single listener tell tapped rows apart.
         */
        fun onSettingsItemClicked(type: SettingsType)
    }

    init {
        // attachToParent true makes this layout the parent of the inflated views, so no separate
        // addView call is needed.
        mBinding = CellSolretorSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
