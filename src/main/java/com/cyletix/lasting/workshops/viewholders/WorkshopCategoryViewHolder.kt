/*
 * Binds a workshop category cell and hands it to an optional listener when the whole row is
 * tapped.
 */
package com.cyletix.lasting.workshops.viewholders

import android.view.View
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellWorkshopCategoryBinding
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell

class WorkshopCategoryViewHolder(
    mBinding: CellWorkshopCategoryBinding,
    private val mListener: OnBaseItemClicked<WorkshopCategoryCell>? = null
) : BaseDataBindingViewHolder<WorkshopCategoryCell>(mBinding),
    View.OnClickListener {

    init {
        mBinding.root.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Nothing is reported while no cell is bound or no listener was given.
        val item = (mBinding as CellWorkshopCategoryBinding).cell
        if (mListener != null && item != null) {
            mListener.onItemClicked(item)
        }
    }
}
