/*
 * Binds one of two cell layouts, fixed by which constructor runs, and relays its model to a shared
 * listener. viewType records the choice, 0 for ConstraintBaseBinding and 1 for
 * CellViewAllWorkshopsBinding, and both onData and onClick branch on it, so it must match
 * mBinding's real type for the casts to hold. Taps on contentContainer and values pushed through
 * onData reach the same listener.
 */
package app.series.view

import android.view.View
import app.chat.holder.BindingViewHolder
import app.home.cells2.SpacerCell
import app.home.cells2.ViewAllWorkshopsCell
import app.databinding.CellViewAllWorkshopsBinding
import app.databinding.ConstraintBaseBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

class ItemViewHolder : BindingViewHolder<BaseHeaderCell>, View.OnClickListener, ValueCallback<Any> {

    /**
     * When null, both taps and onData values are dropped.
     */
    val listener: ValueCallback<Any?>?
    val viewType: Int

    constructor(binding: ConstraintBaseBinding, listener: ValueCallback<Any?>?) : super(binding) {
        viewType = 0
        this.listener = listener
        binding.contentContainer.setOnClickListener(this)
    }

    constructor(binding: CellViewAllWorkshopsBinding, listener: ValueCallback<Any?>?) : super(binding) {
        viewType = 1
        this.listener = listener
        binding.contentContainer.setOnClickListener(this)
    }

    override fun onData(data: Any) {
        // For viewType 0 data must be a SpacerCell, otherwise a ViewAllWorkshopsCell; any other
        // value throws ClassCastException.
        when (viewType) {
            0 -> {
                val spacerCell = data as SpacerCell
                listener?.onData(spacerCell)
            }
            else -> {
                val showMoreCell = data as ViewAllWorkshopsCell
                listener?.onData(showMoreCell)
            }
        }
    }

    override fun onClick(v: View) {

        when (viewType) {
            0 -> {
                val remindersBinding = mBinding as ConstraintBaseBinding
                val model = remindersBinding.item
                // A tap before item is set sends nothing.
                if (model != null) {
                    listener?.onData(model)
                }
            }
            else -> {
                val workshopsBinding = mBinding as CellViewAllWorkshopsBinding
                val model = workshopsBinding.cell
                if (model != null) {
                    listener?.onData(model)
                }
            }
        }
    }
}
