package app.chat.holder

import app.databinding.ItemTitleBinding2
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

/**
 * Implementation of list item bindings
 * using Android data binding.
 *
 * @param binding - list item binding.
 */
class TertiaryBindingHolder(val binding: ItemTitleBinding2) :
    StickyHeaderGridAdapter.HeaderViewHolder(binding.root)
