/*
 * Holds a sticky grid header drawn by data binding; bind sets the StickyHeaderCell and runs
 * pending bindings at once so the content is current straight away.
 */
package com.cyletix.lasting.legacy.adapters.viewholders

import com.cyletix.lasting.databinding.StickyHeaderCellBinding
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class StickyHeaderViewHolder( private val mBinding: StickyHeaderCellBinding) :
    StickyHeaderGridAdapter.HeaderViewHolder(mBinding.root) {

    fun bind(cell: StickyHeaderCell) {
        mBinding.cell = cell
        mBinding.executePendingBindings()
    }
}
