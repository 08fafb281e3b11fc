/*
 * Base StickyHeaderGridAdapter that shows a list of item sections, each with a sticky header,
 * optionally preceded by a non-sticky title section. When header is non-blank, it becomes section
 * 0 with no items, and every data section index shifts up by one. Section count, item lookup, item
 * count, header type and stickiness all apply this same offset.
 */
package com.cyletix.lasting.v2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import app.databinding.ItemTitleBinding
import com.cyletix.lasting.databinding.CellStickyHeaderBinding
import ui.header.HeaderListCell
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.common.viewholders.HeaderListViewHolder
import com.cyletix.lasting.v2.common.viewholders.StickyHeaderViewHolder
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

abstract class BaseStickyAdapter<T>(
    val header: String?,
    private var dataCategories: ArrayList<ArrayList<T>>?) : StickyHeaderGridAdapter() {


    var baseItemClickedListener: OnBaseItemClicked<T>? = null

    /**
     * Indexes dataCategories directly, without the header offset used by the methods below.
     */
    fun getSection(category: Int): ArrayList<T>? {
        return dataCategories?.get(category)
    }

    // A non-blank header occupies section 0, shifting data sections by one
    fun getSectionItem(section: Int, position: Int): T? {
        if (!header.isNullOrBlank()) {
            // The title section has no items, so there is nothing to return.
            if (section == 0) return null

            // Example: with a header, section 2 and position 3 read dataCategories[1][3].
            return dataCategories?.get(section - 1)?.get(position)
        }
        return dataCategories?.get(section)?.get(position)
    }

    override fun getSectionCount(): Int {
        // Example: 3 categories plus a non-blank header gives 4 sections, and a null or blank
        // header gives 3.
        return (dataCategories?.size ?: 0) + if (header.isNullOrBlank()) 0 else 1
    }

    override fun getSectionItemCount(category: Int): Int {
        if (!header.isNullOrBlank()) {
            if (category == 0) return 0

            return dataCategories?.get(category-1)?.size ?: 0
        }

        return dataCategories?.get(category)?.size ?: 0
    }

    override fun getSectionHeaderViewType(section: Int): Int {
        // STICKY_HEADER_ITEM_TYPE is used for every section except the title, and
        // onCreateHeaderViewHolder maps each type to its layout.
        return if (!header.isNullOrBlank() && section == 0) HEADER_ITEM_TYPE
        else STICKY_HEADER_ITEM_TYPE
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (headerType) {
            HEADER_ITEM_TYPE -> {
                val binding = DataBindingUtil.inflate<ItemTitleBinding>(inflater, R.layout.cell_header_list,
                    parent, false)
                HeaderListViewHolder(binding)
            }
            STICKY_HEADER_ITEM_TYPE -> {
                val binding = DataBindingUtil.inflate<CellStickyHeaderBinding>(inflater, R.layout.cell_sticky_header,
                    parent, false)
                StickyHeaderViewHolder(binding)
            }
            else -> null
        }!!
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, category: Int) {
        // Only the title holder receives data here; sticky section header holders are not bound in
        // this method.
        if (holder is HeaderListViewHolder) {
            header?.let {
                holder.bind(HeaderListCell(it))
            }
        }
    }

    override fun isSectionHeaderSticky(section: Int): Boolean {
        // Only the title section scrolls away; all other headers stay pinned.
        return header.isNullOrBlank() || section != 0
    }

    fun setDataCategories(dataCategories: ArrayList<ArrayList<T>>) {
        // Keeps the caller's list itself, so later changes to it show through.
        this.dataCategories = dataCategories
    }

    fun clear() {
        // Empties the held outer list in place, which is the same object that was passed in, so
        // the caller's list is emptied too.
        dataCategories?.clear()
    }

    companion object {
        private const val HEADER_ITEM_TYPE: Int = 0
        private const val STICKY_HEADER_ITEM_TYPE: Int = 1
    }
}
