/*
 * Displays one answer row and picks its binding at construction: the note type inflates
 * SummaryBinding, and any other type inflates the cell_answer layout wrapped in SeriesSummary. The
 * two-argument constructor maps every cellType other than 1 to 0 before the primary constructor
 * runs.
 */
package app.answers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.databinding.SeriesSummary
import app.databinding.SummaryBinding
import app.ui.base.BindingLinearLayout
import session.cell.AnswerCell

class CellView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    layout: Int
) : BindingLinearLayout<AnswerCell, ViewDataBinding>(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Only CELL_TYPE_NOTE gets SummaryBinding. Every other value, including unknown ones,
        // falls through to SeriesSummary (a ScreenTitleBinding on cell_answer).
        if (layout == CELL_TYPE_NOTE) {
            val inflater = LayoutInflater.from(context)
            mBinding = SummaryBinding.inflate(inflater, this, true)
        } else {
            val inflater = LayoutInflater.from(context)
            // The row is inflated against this layout to get its layout params, but it is not
            // attached; it is added by hand before it is handed to the binding.
            mBinding = SeriesSummary(null, inflater.inflate(com.garvovel.lasting.R.layout.cell_answer, this, false).also { addView(it) })
        }
    }

    constructor(context: Context, cellType: Int) : this(
        context,
        null,
        0,
        0,
        if (cellType == CELL_TYPE_NOTE) CELL_TYPE_NOTE else CELL_TYPE_QUESTION
    )

    companion object {
        private const val CELL_TYPE_QUESTION = 0
        private const val CELL_TYPE_NOTE = 1
    }
}
