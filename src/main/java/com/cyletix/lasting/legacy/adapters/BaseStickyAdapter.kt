/*
 * Turns a list of item lists into sections for a sticky-header grid, with each inner list shown as
 * one section under its own sticky header. A non-blank header string adds an extra section 0 that
 * has no items and a non-sticky header bound from that string. Because of that extra section,
 * every section index the grid passes in is shifted down by one before it reaches dataCategories.
 * Subclasses supply the item view holders and bind the sticky headers, while this base answers
 * counts and header types and binds the top header cell.
 */
package com.cyletix.lasting.legacy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.legacy.adapters.data.HeaderCell
import com.cyletix.lasting.legacy.adapters.viewholders.HeaderCellViewHolder
import com.cyletix.lasting.legacy.adapters.viewholders.StickyHeaderViewHolder
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

abstract class BaseStickyAdapter<T>(private val header: String, private val dataCategories: MutableList<List<T>> = ArrayList()) : StickyHeaderGridAdapter() {

	var baseItemClickedListener: OnBaseItemClicked<T>? = null

    /**
     * Indexes dataCategories directly, so when there is a header the argument is one less than the
     * grid's section number.
     */
    fun getSection(category: Int): List<T> {
        return dataCategories[category]
    }

    // A non-blank header occupies section 0, shifting the data sections by one.
    fun getSectionItem(section: Int, position: Int): T? {
        // Returns null only for the header section. With header "Top", section 2 position 1 reads
        // dataCategories[1][1], and an out-of-range index throws.
        return if (header.isNotBlank()) {
            if (section == 0) null else dataCategories[section - 1][position]
        } else {
            dataCategories[section][position]
        }
    }

    override fun getSectionCount(): Int = dataCategories.size + if (header.isNotBlank()) 1 else 0

    override fun getSectionItemCount(category: Int): Int {
        if (header.isNotBlank()) {
            return if (category == 0) {
                0
            } else {
                dataCategories[category - 1].size
            }
        }
        return dataCategories[category].size
    }

    override fun getSectionHeaderViewType(section: Int): Int = if (header.isNotBlank() && section == 0) HEADER_ITEM_TYPE else STICKY_HEADER_ITEM_TYPE

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (headerType == HEADER_ITEM_TYPE) {
            HeaderCellViewHolder(DataBindingUtil.inflate(inflater, R.layout.header_cell, parent, false))
        } else {
            StickyHeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.sticky_header_cell, parent, false))
        }
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, category: Int) {
        when(holder) {
            is HeaderCellViewHolder -> holder.bind(HeaderCell(header))
        }
    }

    override fun isSectionHeaderSticky(section: Int): Boolean = header.isBlank() || section != 0

	/**
	 * Clears and refills the very list given to the constructor, so a caller still holding that
	 * list sees the change.
	 */
	fun setDataCategories(dataCategories: List<List<T>>) {
		this.dataCategories.clear()
		this.dataCategories.addAll(dataCategories)
	}

	fun clear() {
		dataCategories.clear()
	}

    companion object {
		private const val HEADER_ITEM_TYPE = 0
		private const val STICKY_HEADER_ITEM_TYPE = 1
	}
}
