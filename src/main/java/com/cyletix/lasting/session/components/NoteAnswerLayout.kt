/*
 * Shows a NoteAnswerCell whose whole view acts as a toggle. A click flips the cell's isSelected
 * flag, rebinds the view so it shows the new state, then reports the same cell to the listener.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellNoteAnswerBinding
import com.cyletix.lasting.session.cells.NoteAnswerCell

class NoteAnswerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<NoteAnswerCell, CellNoteAnswerBinding>(context, attrs, defStyle, defStyleRes) {

    /**
     * Must be assigned before the first click on a bound cell, otherwise the handler throws
     * because the lateinit property is uninitialized.
     */
    lateinit var listener: NoteAnswerListener

    init {
        mBinding = CellNoteAnswerBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.root.setOnClickListener {
            val cell = mBinding.cell

            // Clicks that arrive before any cell has been bound are ignored.
            if (cell != null) {
                cell.isSelected = !cell.isSelected
                bind(cell)

                listener.onNoteAnswerSelected(cell)
            }
        }
    }


    interface NoteAnswerListener {
        fun onNoteAnswerSelected(cell: NoteAnswerCell)
    }
}
