package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellAnswerSectionBinding
import com.cyletix.lasting.session.cells.AnswerSectionCell

/**
 * One question of a comparison with both partners' answers and the notes on it. Tapping the note
 * counter opens or closes the note list; typing and focus in the note field go to the cell's
 * listener.
 */
class AnswerSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<AnswerSectionCell, CellAnswerSectionBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        mBinding = CellAnswerSectionBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.instance = this

        mBinding.noteCounterLabel.setOnClickListener {
            val expanded = !mBinding.expanded
            mBinding.expanded = expanded
            mBinding.executePendingBindings()
            val cell = mBinding.cell
            if (expanded && cell != null) cell.listener?.onNotesExpanded(cell.pageId)
        }
        mBinding.noteText.doAfterTextChanged { text ->
            mBinding.cell?.listener?.onNoteTextChanged(text?.toString().orEmpty())
        }
        mBinding.noteText.setOnFocusChangeListener { _, hasFocus ->
            mBinding.cell?.listener?.onNotesInputFocused(hasFocus, this)
        }
    }

    /** The note typed so far. */
    fun getNoteText(): String = mBinding.noteText.text?.toString().orEmpty()

    val noteText: String
        @JvmName("noteTextValue") get() = getNoteText()

    /** Puts a suggested note in the note field, with the cursor after it. */
    fun setPreFilledNote(text: String?) {
        mBinding.noteText.setText(text)
        mBinding.noteText.setSelection(mBinding.noteText.text?.length ?: 0)
        mBinding.noteText.requestFocus()
    }

    interface OnAnswerSectionListener {
        fun onNotesExpanded(pageId: Long)

        fun onNoteTextChanged(noteText: String)

        fun onNotesInputFocused(hasFocus: Boolean, answerLayout: AnswerSectionLayout)

        fun onFindRightWordsClicked(pageId: Long, answerLayout: AnswerSectionLayout)
    }
}
