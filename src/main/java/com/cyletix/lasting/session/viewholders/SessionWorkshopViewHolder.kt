/*
 * Shows a workshop cell and hands reserve-button taps to an optional listener; with no listener,
 * taps do nothing.
 */
package com.cyletix.lasting.session.viewholders

import android.view.View
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellSessionWorkshopBinding
import com.cyletix.lasting.session.cells.SessionWorkshopCell

class SessionWorkshopViewHolder(mBinding: CellSessionWorkshopBinding,
                                private val mListener: OnBaseItemClicked<SessionWorkshopCell>? = null):
        BaseDataBindingViewHolder<SessionWorkshopCell>(mBinding), View.OnClickListener {

    init {
        // Only the reserve button is wired here, so taps elsewhere on the row are not handled by
        // this holder.
        mBinding.reserveButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val cell = (mBinding as CellSessionWorkshopBinding).cell
        // Ignore repeated taps while a reservation is already in progress
        if (mListener != null && cell != null && !cell.isLoading) {
            // Set before notifying so a second tap is ignored; nothing in this class ever clears
            // the flag.
            cell.isLoading = true
            // Rebinds first so the view shows the loading state before the listener runs.
            bind(cell)
            mListener.onItemClicked(cell)
        }
    }

}
