/*
 * Binds sessions to the sticky grid, titling each section by the session type of its first session
 * and filling each cell with one session.
 */
package com.cyletix.lasting.legacy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.SinglesCellBinding
import com.cyletix.lasting.legacy.adapters.data.SinglesCell
import com.cyletix.lasting.legacy.adapters.data.StickyHeaderCell
import com.cyletix.lasting.legacy.adapters.viewholders.SinglesCellViewHolder
import com.cyletix.lasting.legacy.adapters.viewholders.StickyHeaderViewHolder
import com.cyletix.lasting.legacy.model.Session

class SinglesStickyAdapter(header: String, singleCategories: MutableList<List<Session>>) : BaseStickyAdapter<Session>(header, singleCategories) {

    override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder {
        // Every item type gets the same holder, handed whatever value baseItemClickedListener
        // holds at creation time.
        return SinglesCellViewHolder(
                SinglesCellBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            baseItemClickedListener)
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, category: Int) {
        when(holder) {
            is StickyHeaderViewHolder -> getSectionItem(category, 0)?.sessionType?.title?.let {
                holder.bind(StickyHeaderCell(it))
            }
            else -> super.onBindHeaderViewHolder(holder, category)
        }
    }

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder, category: Int, position: Int) {
        val sessionEntry = getSectionItem(category, position)
        // Skips the null that getSectionItem returns for the header section.
        if (sessionEntry != null) {
            (viewHolder as SinglesCellViewHolder).bind(SinglesCell(sessionEntry))
        }
    }
}
