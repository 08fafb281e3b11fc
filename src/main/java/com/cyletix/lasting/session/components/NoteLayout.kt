/*
 * Shows one NoteCell by inflating CellNoteBinding into itself and relying on BaseLinearLayout for
 * binding. It adds no click handling and no children of its own.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellNoteBinding
import com.cyletix.lasting.session.cells.NoteCell

class NoteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<NoteCell, CellNoteBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        // The inflated views are attached to this layout immediately, so they live inside it.
        mBinding = CellNoteBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
