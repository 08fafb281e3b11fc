/*
 * Inflates CellResultsSectionBinding directly into this layout to show one ResultsSectionCell. It
 * inherits all cell binding from BaseLinearLayout and adds no behaviour of its own.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellResultsSectionBinding
import com.cyletix.lasting.session.cells.ResultsSectionCell

class ResultsSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<ResultsSectionCell, CellResultsSectionBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        // mBinding is assigned in init, so the binding exists as soon as construction finishes and
        // before callers can bind a cell.
        mBinding = CellResultsSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
