package com.cyletix.lasting.common.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseDataBindingViewHolder<T>(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: T) {
        // 5 is the generated data-binding variable id the item is bound to
        mBinding.setVariable(5, item)
        // Applies the item now rather than on the next frame, so a recycled row never shows the
        // previous item.
        mBinding.executePendingBindings()
    }

}
