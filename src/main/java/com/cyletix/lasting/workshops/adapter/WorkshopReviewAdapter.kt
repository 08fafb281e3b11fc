/*
 * Shows workshop reviews with the single layout cell_workshop_review at every position. Holders
 * come from the base adapter, since onCreateViewHolder isn't overridden here.
 */
package com.cyletix.lasting.workshops.adapter

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseDataBindingAdapter
import com.cyletix.lasting.workshops.cells.WorkshopReviewCell
import com.cyletix.lasting.workshops.utils.WorkshopReviewDiffCallback

class WorkshopReviewAdapter : BaseDataBindingAdapter<WorkshopReviewCell>(
    WorkshopReviewDiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        return R.layout.cell_workshop_review
    }
}
