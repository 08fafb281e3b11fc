/*
 * Shows one AnswerCell by inflating CellAnswerBinding into itself, and inherits all cell binding
 * from BaseLinearLayout.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellAnswerBinding
import com.cyletix.lasting.session.cells.AnswerCell

class AnswerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<AnswerCell, CellAnswerBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        // attachToRoot is true, so the inflated views become children of this layout as soon as it
        // is constructed.
        mBinding = CellAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
