package com.cyletix.lasting.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellRetreatBinding
import com.cyletix.lasting.home.cells.RetreatCell

/**
 * Inflates its binding into itself and hands it to the base class as mBinding.
 */
class RetreatCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRe: Int = 0
) : BaseLinearLayout<RetreatCell, CellRetreatBinding>(context, attrs, defStyle, defStyleRe) {

    init {
        val binding = CellRetreatBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = binding
    }
}
