/*
 * Binds one activity feed row and passes taps anywhere on the row to an optional listener,
 * together with the cell that is bound at that moment.
 */
package com.cyletix.lasting.v2.scenes.main.activity.viewholders

import android.view.View

import com.cyletix.lasting.databinding.CellActivityBinding
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.common.viewholders.BaseDataBindingViewHolder
import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell

class ActivityViewHolder(mBinding: CellActivityBinding,
                         private val mListener: OnBaseItemClicked<ActivityCell>? = null):
    BaseDataBindingViewHolder<ActivityCell>(mBinding), View.OnClickListener {

    init {
        // Registered once per holder, so the cell is read when the tap happens and stays correct
        // after the holder is rebound.
        mBinding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val cell = (mBinding as CellActivityBinding).cell
        // A tap does nothing when no listener was given or no cell has been bound yet.
        if (mListener != null
            && cell != null) {
            mListener.onItemClicked(cell)
        }
    }
}
