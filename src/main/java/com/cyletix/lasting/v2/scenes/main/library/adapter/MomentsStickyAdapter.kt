/*
 * Fills a sticky-header grid with moment cells, grouped into sections by the nested lists handed
 * to the base adapter. Item holders are inflated from the moment cell layout and get the base
 * adapter's click listener. Each section header shows the category title of that section's first
 * cell. Header holders of any other kind use the base adapter's binding.
 */
package com.cyletix.lasting.v2.scenes.main.library.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.CellMomentBinding
import com.cyletix.lasting.v2.common.adapters.BaseStickyAdapter
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell
import com.cyletix.lasting.v2.common.viewholders.StickyHeaderViewHolder
import com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell
import com.cyletix.lasting.v2.scenes.main.library.viewholders.MomentCellViewHolder
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class MomentsStickyAdapter(header: String?, categoryMapping: ArrayList<ArrayList<MomentCell>>): BaseStickyAdapter<MomentCell>(header, categoryMapping) {
    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): StickyHeaderGridAdapter.ItemViewHolder {
        // attachToParent is false because the grid attaches the item view itself.
        val binding: CellMomentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_moment, parent, false)
        val sectionItemClickListener = baseItemClickedListener
        return MomentCellViewHolder(binding, sectionItemClickListener)
    }

    override fun onBindHeaderViewHolder(holder: StickyHeaderGridAdapter.HeaderViewHolder, section: Int) {
        if(holder is StickyHeaderViewHolder) {
            // Only the first cell is read, so the label assumes every cell in a section shares one
            // category; with no cell, moment, category or title it reads "N/A".
            val cell = getSectionItem(section, 0)
            holder.bind(StickyHeaderCell(cell?.moment?.category?.title ?: "N/A"))
        } else {
            super.onBindHeaderViewHolder(holder, section)
        }
    }

    override fun onBindItemViewHolder(viewHolder: StickyHeaderGridAdapter.ItemViewHolder, section: Int, position: Int) {
        // A null item leaves the holder unbound; the cast holds because onCreateItemViewHolder
        // creates only MomentCellViewHolder.
        getSectionItem(section, position)?.let {
            (viewHolder as MomentCellViewHolder).bind(it)
        }
    }
}
