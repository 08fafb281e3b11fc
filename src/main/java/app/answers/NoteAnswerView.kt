/*
 * Shows one note answer item whose root click is handled by ClickListener with this view. listener
 * is lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
 */
package app.answers

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ItemBindingBase
import app.dialogs.ClickListener
import app.ui.base.BindingLinearLayout
import session.cell.NoteAnswerCell

class NoteAnswerView @JvmOverloads constructor(context: Context) :
    BindingLinearLayout<NoteAnswerCell, ItemBindingBase>(context, null, 0, 0) {

    lateinit var listener: Listener

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = ItemBindingBase.inflate(inflater, this, true)

        // 19 selects the item click action
        mBinding.root.setOnClickListener(ClickListener(19, this))
    }

    interface Listener {
        fun onItemSelected(resources: NoteAnswerCell)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
