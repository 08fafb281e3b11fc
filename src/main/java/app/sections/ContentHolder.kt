/*
 * Binds a filter-chips row and hands the non-null callback to the layout once, at construction, as
 * its chips-result variable.
 */
package app.sections

import app.chat.holder.BindingViewHolder
import app.databinding.FilterChipsBinding
import listeners.ValueCallback
import model.ClassesTopicsContainerCell
import ui.header.BaseHeaderCell

class ContentHolder(
    binding: FilterChipsBinding,
    private val callback: ValueCallback<BaseHeaderCell>,
) : BindingViewHolder<ClassesTopicsContainerCell>(binding) {
    init {
        binding.setChipsResult(callback)
    }
}
