/*
 * A LinearLayout for one pre-fill item, backed by a CellPrefillItemBinding for PreFillItemCell
 * data, plus the callback interface that item listeners implement.
 */
package com.cyletix.lasting.v2.scenes.pairing.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellPrefillItemBinding
import com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType

class PreFillItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : BaseLinearLayout<PreFillItemCell, CellPrefillItemBinding>(
    context,
    attrs,
    defStyle,
    defStyleRes
) {

    init {
        // Inflating with this as parent and attachToParent true adds the cell layout inside this
        // view as soon as it is constructed.
        mBinding = CellPrefillItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface PreFillItemListener {
        fun onItemSelected(type: PreFillType)
    }
}
