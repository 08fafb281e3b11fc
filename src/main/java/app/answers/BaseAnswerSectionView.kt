/*
 * Fixes BindingLinearLayout's generic types to an AnswerSectionCell item and a FormBinding, for
 * AnswerSectionView to extend.
 */
package app.answers

import android.content.Context
import android.util.AttributeSet
import app.databinding.FormBinding
import app.ui.base.BindingLinearLayout
import session.cell.AnswerSectionCell

abstract class BaseAnswerSectionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : BindingLinearLayout<AnswerSectionCell, FormBinding>(context, attrs, defStyleAttr, defStyleRes)
