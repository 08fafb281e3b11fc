/*
 * Binds a workshop cell and reports taps on its details and unlock buttons to an optional
 * listener.
 */
package com.cyletix.lasting.workshops.viewholders

import android.view.View
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellWorkshopBinding
import com.cyletix.lasting.workshops.cells.WorkshopCell

class WorkshopViewHolder(
    mBinding: CellWorkshopBinding,
    private val mListener: OnBaseItemClicked<WorkshopCell>? = null
) : BaseDataBindingViewHolder<WorkshopCell>(mBinding),
    View.OnClickListener {

    init {
        mBinding.detailsButton.setOnClickListener(this)
        mBinding.unlockButton.setOnClickListener(this)
    }

    /**
     * Both buttons share this handler and view is ignored, so the listener gets only the cell and
     * cannot tell which button was pressed.
     */
    override fun onClick(view: View?) {
        val item = (mBinding as CellWorkshopBinding).cell
        if (mListener != null && item != null) {
            mListener.onItemClicked(item)
        }
    }

}
