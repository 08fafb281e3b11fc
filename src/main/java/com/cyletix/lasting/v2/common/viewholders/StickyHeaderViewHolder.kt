/*
 * Header view holder for the sticky header grid that shows a StickyHeaderCell through its data
 * binding.
 */
package com.cyletix.lasting.v2.common.viewholders

import com.cyletix.lasting.databinding.CellStickyHeaderBinding
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class StickyHeaderViewHolder(val mBinding: CellStickyHeaderBinding) : StickyHeaderGridAdapter.HeaderViewHolder(mBinding.root) {
    fun bind(cell: StickyHeaderCell){
        mBinding.setCell(cell)
        // Applies the new cell now rather than on the next frame.
        mBinding.executePendingBindings()
    }
}
