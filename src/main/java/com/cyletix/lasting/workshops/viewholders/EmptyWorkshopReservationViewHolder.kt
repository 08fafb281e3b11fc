/*
 * Binds the empty-reservations cell and reports a tap on its view-workshop button to an optional
 * listener.
 */
package com.cyletix.lasting.workshops.viewholders

import android.view.View
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellEmptyReservationBinding
import com.cyletix.lasting.workshops.cells.EmptyReservationCell

class EmptyWorkshopReservationViewHolder(
    mBinding: CellEmptyReservationBinding,
    private val mListener: OnBaseItemClicked<EmptyReservationCell>? = null
) : BaseDataBindingViewHolder<EmptyReservationCell>(mBinding),
    View.OnClickListener {

    init {
        mBinding.viewWorkshopButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The bound cell can be null before binding; a tap then, or with no listener, does
        // nothing.
        val item = (mBinding as CellEmptyReservationBinding).cell
        if (mListener != null && item != null) {
            mListener.onItemClicked(item)
        }
    }

}
