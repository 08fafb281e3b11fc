package app.sections

import app.databinding.CellPageHeaderBinding
import app.adapter.SectionAdapter

/**
 * Header holder with no behaviour; its content is set through the public binding.
 */
class SimpleItemHolder(val binding: CellPageHeaderBinding) : SectionAdapter.HeaderViewHolder(binding.root)
