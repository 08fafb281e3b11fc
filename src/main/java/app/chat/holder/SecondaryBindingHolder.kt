package app.chat.holder

import app.databinding.ItemTitleBinding
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

/**
 * Implementation of list item bindings
 * using Android data binding.
 *
 * @param binding - list item binding.
 */
class SecondaryBindingHolder(val binding: ItemTitleBinding) :
    StickyHeaderGridAdapter.HeaderViewHolder(binding.root)
