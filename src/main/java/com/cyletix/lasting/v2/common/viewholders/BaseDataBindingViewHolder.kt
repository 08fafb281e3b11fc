package com.cyletix.lasting.v2.common.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseDataBindingViewHolder<T>(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(item: T) {
        // 5 is the generated binding id of the item variable in the layout
        mBinding.setVariable(5, item)
        // Applies the item right away, so a recycled view never shows the previous item.
        mBinding.executePendingBindings()
    }
}
