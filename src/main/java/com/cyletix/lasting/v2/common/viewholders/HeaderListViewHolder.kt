/*
 * Sticky-grid header holder: bind sets a HeaderListCell on the title binding and runs pending
 * bindings now, not on the next frame.
 */
package com.cyletix.lasting.v2.common.viewholders

import app.databinding.ItemTitleBinding
import ui.header.HeaderListCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class HeaderListViewHolder(val mBinding: ItemTitleBinding) : StickyHeaderGridAdapter.HeaderViewHolder(mBinding.root) {
    fun bind(cell: HeaderListCell){
        mBinding.setItem(cell)
        mBinding.executePendingBindings()
    }
}
