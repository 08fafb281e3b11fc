package app.chat.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ui.header.BaseHeaderCell

/**
 * Implementation of list item bindings
 * using Android data binding.
 *
 * @param mBinding - list item binding.
 */
open class BindingViewHolder<T : BaseHeaderCell>(val mBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Holders are recycled, so each call replaces the bound item before the binding refreshes.
     */
    open fun bind(item: T) {
        // 7 is the generated binding variable id the item is bound to
        mBinding.setVariable(7, item)
        mBinding.executePendingBindings()
    }
}
