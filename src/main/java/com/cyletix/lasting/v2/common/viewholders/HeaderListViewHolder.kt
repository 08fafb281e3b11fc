package com.cyletix.lasting.v2.common.viewholders

import com.cyletix.lasting.databinding.CellHeaderListNewBinding
import com.cyletix.lasting.v2.common.cells.HeaderListCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

/**
 * Header holder for StickyHeaderGridAdapter; binds a HeaderListCell.
 */
class HeaderListViewHolder(val mBinding: CellHeaderListNewBinding) : StickyHeaderGridAdapter.HeaderViewHolder(mBinding.root) {
    fun bind(cell: HeaderListCell){
        mBinding.setCell(cell)
        // Binds right away so the header shows this cell before layout, not a frame later.
        mBinding.executePendingBindings()
    }
}
