/*
 * Shows a workshop category section whose nested list uses its own WorkshopAdapter, created once
 * per holder in init. Taps on the section title send the section cell to the outer listener, and
 * taps inside the nested list are relayed through this holder's onItemClicked to that same
 * listener.
 */
package com.cyletix.lasting.workshops.viewholders

import android.view.View
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellWorkshopCategorySectionBinding
import com.cyletix.lasting.workshops.adapter.WorkshopAdapter
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell

class WorkshopCategorySectionViewHolder(
    mBinding: CellWorkshopCategorySectionBinding,
    private val mListener: OnBaseItemClicked<BaseWorkshopCell>? = null,
) : BaseDataBindingViewHolder<WorkshopCategorySectionCell>(mBinding), View.OnClickListener,
    OnBaseItemClicked<BaseWorkshopCell> {

    private var mWorkshopAdapter: WorkshopAdapter? = null

    init {
        mBinding.categoryTitle.setOnClickListener(this)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // The null check makes setup run only once, so the nested adapter and its click wiring are
        // kept when this holder is reused for another section.
        if (mWorkshopAdapter == null) {
            mWorkshopAdapter = WorkshopAdapter().apply {
                mBaseItemClickedListener = this@WorkshopCategorySectionViewHolder
            }
            (mBinding as CellWorkshopCategorySectionBinding).workshopCategoryRecyclerView.apply {
                adapter = mWorkshopAdapter
            }
        }
    }

    override fun onClick(view: View?) {
        val item = (mBinding as CellWorkshopCategorySectionBinding).cell
        if (mListener != null && item != null) {
            mListener.onItemClicked(item)
        }
    }

    /**
     * Forwards nested cells unchanged, so the outer listener receives both section and child
     * cells.
     */
    override fun onItemClicked(data: BaseWorkshopCell) {
        if (mListener != null) {
            mListener.onItemClicked(data)
        }
    }

}
