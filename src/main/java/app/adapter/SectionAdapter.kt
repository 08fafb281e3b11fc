/*
 * Shows SessionCell items grouped in sections on a sticky-header grid, with SectionedAdapter
 * holding the sections, the shared header and the click listener. Header holders are chosen by
 * view type. The bind step then checks the holder's class to decide which header model to set.
 * Items always use one grid-cell holder, bound to the SessionCell at that section and position.
 */
package app.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.SectionedAdapter
import app.chat.holder.SecondaryBindingHolder
import app.chat.holder.TertiaryBindingHolder
import app.databinding.SimpleBaseBinding as CellGridSeriesBinding
import app.databinding.ItemTitleBinding as CellHeaderListBinding
import app.databinding.ViewModelItemBinding as CellPageHeaderBinding
import app.databinding.ItemTitleBinding2 as CellStickyHeaderBinding
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter
import app.sections.ClickableItemHolder
import app.sections.SimpleItemHolder
import com.garvovel.lasting.R
import model.SessionCell
import ui.header.HeaderListCell
import ui.header.PageHeaderCell
import ui.header.StickyHeaderCell

class SectionAdapter(sections: ArrayList<List<SessionCell>>) : SectionedAdapter<SessionCell>(sections) {

    public override fun onBindHeaderViewHolder(viewHolder: StickyHeaderGridAdapter.HeaderViewHolder, section: Int) {
        // Copied to a local so the null checks below can smart-cast it, since a property read
        // could change between the check and the use.
        val header = header
        if (viewHolder is SimpleItemHolder) {
            if (header != null) {
                viewHolder.binding.setViewModel(PageHeaderCell(header, null))
                viewHolder.binding.executePendingBindings()
            }
        } else if (viewHolder is TertiaryBindingHolder) {
            val item = getSectionItem(section, 0)
            // Uses the imageUrl of the section's first item, or "N/A" when that item is missing.
            // The flag is false only for section 0, so section 2, for example, gets true.
            viewHolder.binding.setViewModel(StickyHeaderCell(item?.imageUrl ?: "N/A", section != 0))
            viewHolder.binding.executePendingBindings()
        } else if (viewHolder is SecondaryBindingHolder) {
            if (header != null) {
                viewHolder.binding.setItem(HeaderListCell(header))
                viewHolder.binding.executePendingBindings()
            }
        }
    }

    override fun onBindItemViewHolder(holder: StickyHeaderGridAdapter.ItemViewHolder, section: Int, item: Int) {
        val model = getSectionItem(section,item)
        model?.let {
            (holder as ClickableItemHolder).binding.setModel(model)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateHeaderViewHolder(parent: RecyclerView, viewType: Int): StickyHeaderGridAdapter.HeaderViewHolder {
        return when (viewType) {
            // View type 0 gets the page header holder; every other view type ends in a
            // TertiaryBindingHolder.
            0 -> SimpleItemHolder(CellPageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> if (viewType == 0) SecondaryBindingHolder(CellHeaderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) else TertiaryBindingHolder(CellStickyHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        }
    }

    override fun onCreateItemViewHolder(parent: RecyclerView): ClickableItemHolder {
        return ClickableItemHolder(CellGridSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
    }
}
