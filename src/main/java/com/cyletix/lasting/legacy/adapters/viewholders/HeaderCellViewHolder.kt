/*
 * Holds a grid section header drawn entirely by data binding; bind sets the HeaderCell and runs
 * pending bindings at once so the header shows current content.
 */
package com.cyletix.lasting.legacy.adapters.viewholders

import com.cyletix.lasting.databinding.HeaderCellBinding
import com.cyletix.lasting.legacy.adapters.data.HeaderCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class HeaderCellViewHolder(private val mBinding: HeaderCellBinding) :
    StickyHeaderGridAdapter.HeaderViewHolder(mBinding.root) {

    fun bind(cell: HeaderCell) {
        mBinding.cell = cell
        mBinding.executePendingBindings()
    }
}
