package app.chat.holder

import app.databinding.ItemTitleBinding2
import ui.list.CellAdapter

/**
 * Implementation of list item bindings
 * using Android data binding.
 *
 * @param binding - list item binding.
 */
class TertiaryBindingHolder(val binding: ItemTitleBinding2) :
    CellAdapter.ViewHolder(binding.L)
