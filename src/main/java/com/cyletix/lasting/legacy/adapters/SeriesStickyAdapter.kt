/*
 * Binds series to the sticky grid, labelling each sticky header with the category title of the
 * first series in its section and filling each item cell with one series.
 */
package com.cyletix.lasting.legacy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.adapters.data.SeriesCell
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell
import com.cyletix.lasting.legacy.adapters.viewholders.SeriesCellViewHolder
import com.cyletix.lasting.legacy.adapters.viewholders.StickyHeaderViewHolder
import com.cyletix.lasting.legacy.model.Series

class SeriesStickyAdapter(header: String, categoryMapping: MutableList<List<Series>>) : BaseStickyAdapter<Series>(header, categoryMapping) {

    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder = SeriesCellViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.series_cell, parent, false),
        baseItemClickedListener)

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, category: Int) {
        // The top header cell is not a StickyHeaderViewHolder and falls through to the base
        // binding. Reading item 0 throws for an empty section, and "N/A" covers a first series
        // with no category or no title.
        when(holder) {
            is StickyHeaderViewHolder -> holder.bind(StickyHeaderCell(getSectionItem(category, 0)?.category?.title ?: "N/A"))
            else -> super.onBindHeaderViewHolder(holder, category)
        }
    }

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder, category: Int, position: Int) {
        val series = getSectionItem(category, position)
        // Null only for the header section, which has no items.
        if (series != null) {
            (viewHolder as SeriesCellViewHolder).bind(SeriesCell(series))
        }
    }
}
