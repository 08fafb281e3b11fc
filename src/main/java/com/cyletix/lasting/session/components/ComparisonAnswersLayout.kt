/*
 * Shows a ComparisonAnswersCell and rebuilds one AnswerSectionLayout child per answer section
 * inside answerSectionsContainer. bind runs the base binding first, then clears and refills the
 * container, so rebinding with a new cell never leaves stale sections behind.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellComparisonAnswersLayoutBinding
import com.cyletix.lasting.session.cells.AnswerSectionCell
import com.cyletix.lasting.session.cells.ComparisonAnswersCell

class ComparisonAnswersLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<ComparisonAnswersCell, CellComparisonAnswersLayoutBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        mBinding = CellComparisonAnswersLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(cell: ComparisonAnswersCell) {
        super.bind(cell)
        bindAnswerSections(cell.answerSections)
    }

    private fun bindAnswerSections(answerSections: List<AnswerSectionCell>?) {
        // The container is cleared on every bind, so a null or empty list leaves it empty instead
        // of keeping the previous cell's sections.
        mBinding.answerSectionsContainer.removeAllViews()

        if (!answerSections.isNullOrEmpty()) {
            answerSections.forEach {
                // A fresh child is created for each section on every bind; earlier children are
                // never reused.
                val answerSectionLayout = AnswerSectionLayout(context)
                answerSectionLayout.bind(it)
                mBinding.answerSectionsContainer.addView(answerSectionLayout)
            }
        }
    }

    interface OnComparisonAnswerListener {
        fun onViewAnswersClicked()
    }

}
