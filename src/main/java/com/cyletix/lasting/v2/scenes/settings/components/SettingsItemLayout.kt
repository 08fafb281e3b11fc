/*
 * Settings row view on BaseLinearLayout, whose constructor takes all four view arguments;
 * @JvmOverloads generates the shorter constructors that Java callers and XML inflation use. It
 * also declares the listener interface that SettingsItemCell carries.
 */
package com.cyletix.lasting.v2.scenes.settings.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellSettingsItemBinding
import com.cyletix.lasting.v2.scenes.settings.cells.SettingsItemCell
import com.cyletix.lasting.v2.scenes.settings.cells.SettingsType

class SettingsItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    BaseLinearLayout<SettingsItemCell, CellSettingsItemBinding>(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {

    /**
     * Inflates the row layout, attaches it to this view and stores the binding in the base class's
     * mBinding.
     */
    init {
        mBinding = CellSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface OnSettingsItemListener {
        fun onSettingsItemClicked(type: SettingsType)
    }
}
