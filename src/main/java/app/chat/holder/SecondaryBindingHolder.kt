package app.chat.holder

import app.databinding.ItemTitleBinding
import ui.list.CellAdapter

/**
 * Implementation of list item bindings
 * using Android data binding.
 *
 * @param binding - list item binding.
 */
class SecondaryBindingHolder(val binding: ItemTitleBinding) :
    CellAdapter.ViewHolder(binding.L)
