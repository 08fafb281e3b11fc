/*
 * Settings-screen row that inflates its cell binding into itself and declares a click callback
 * keyed by SettingsType; SettingsItemCell handling comes from BaseLinearLayout.
 */
package com.cyletix.lasting.settings.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellSettingsItemBinding
import com.cyletix.lasting.settings.cells.SettingsItemCell
import com.cyletix.lasting.settings.cells.SettingsType

/**
 * Provide settings item that used on settings screen
 */
class SettingsItemLayout
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0, defStyleRes: Int = 0
)
    : BaseLinearLayout<SettingsItemCell, CellSettingsItemBinding>(context, attrs, defStyle, defStyleRes) {

    /**
     * Listener for layout events handling
     */
    interface OnSettingsItemListener {

        fun onSettingsItemClicked(type: SettingsType)
    }

    init {
        // Inflating with attachToParent true adds the layout's views as children of this view, and
        // the returned binding goes into mBinding for the base class.
        mBinding = CellSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
