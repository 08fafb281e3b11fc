/*
 * Sticky-grid header holder that only wraps a header binding and exposes it publicly.
 */
package app.sections

import app.databinding.ViewModelItemBinding as CellPageHeaderBinding
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter
import app.adapter.SectionAdapter

class SimpleItemHolder(val binding: CellPageHeaderBinding) : StickyHeaderGridAdapter.HeaderViewHolder(binding.root)
