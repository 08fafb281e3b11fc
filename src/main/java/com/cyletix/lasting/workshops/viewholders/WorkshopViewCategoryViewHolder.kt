/*
 * Binds a view-category cell and passes it to an optional listener when its root view is tapped.
 */
package com.cyletix.lasting.workshops.viewholders

import android.view.View
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellWorkshopViewCategoryBinding
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell

class WorkshopViewCategoryViewHolder(
    mBinding: CellWorkshopViewCategoryBinding,
    private val mListener: OnBaseItemClicked<WorkshopViewCategoryCell>? = null
) : BaseDataBindingViewHolder<WorkshopViewCategoryCell>(mBinding),
    View.OnClickListener {

    init {
        // The whole row is the tap target.
        mBinding.root.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null cell or missing listener drops the tap silently.
        val item = (mBinding as CellWorkshopViewCategoryBinding).cell
        if (mListener != null && item != null) {
            mListener.onItemClicked(item)
        }
    }
}
