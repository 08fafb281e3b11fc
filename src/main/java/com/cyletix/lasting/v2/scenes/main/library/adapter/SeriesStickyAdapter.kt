/*
 * Fills a sticky-header grid with series cells, grouped into sections by the nested lists passed
 * to the base adapter. Item holders are inflated from the series cell layout and share the base
 * adapter's click listener. Each header is labelled with the category title of its section's first
 * cell. Header holders of another kind fall back to the base adapter.
 */
package com.cyletix.lasting.v2.scenes.main.library.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.CellSeriesBinding
import com.cyletix.lasting.v2.common.adapters.BaseStickyAdapter
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell
import com.cyletix.lasting.v2.common.viewholders.StickyHeaderViewHolder
import com.cyletix.lasting.v2.scenes.main.library.cells.SeriesCell
import com.cyletix.lasting.v2.scenes.main.library.viewholders.SeriesCellViewHolder
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class SeriesStickyAdapter(header: String?, categoryMapping: ArrayList<ArrayList<SeriesCell>>): BaseStickyAdapter<SeriesCell>(header, categoryMapping) {
    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): StickyHeaderGridAdapter.ItemViewHolder {
        // attachToParent is false; the grid adds the view to its parent itself.
        val binding: CellSeriesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_series, parent, false)
        val sectionItemClickListener = baseItemClickedListener
        return SeriesCellViewHolder(binding, sectionItemClickListener)
    }

    override fun onBindHeaderViewHolder(holder: StickyHeaderGridAdapter.HeaderViewHolder, section: Int) {
        if(holder is StickyHeaderViewHolder) {
            // Only the section's first cell is read, assuming all cells in a section share one
            // category; a missing cell, series, category or title gives "N/A".
            val cell = getSectionItem(section, 0)
            holder.bind(StickyHeaderCell(cell?.series?.category?.title ?: "N/A"))
        } else {
            super.onBindHeaderViewHolder(holder, section)
        }
    }

    override fun onBindItemViewHolder(viewHolder: StickyHeaderGridAdapter.ItemViewHolder, section: Int, position: Int) {
        // A null item is skipped; the cast holds because onCreateItemViewHolder only makes
        // SeriesCellViewHolder.
        getSectionItem(section, position)?.let {
            (viewHolder as SeriesCellViewHolder).bind(it)
        }
    }
}
