/*
 * List adapter that inflates each row from a data-binding layout and binds items through a shared
 * view holder, while DiffUtil computes the updates. An optional click listener is kept for
 * subclasses.
 */
package com.cyletix.lasting.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyletix.lasting.common.listeners.OnBaseItemClicked

abstract class BaseDataBindingAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    itemClicked: OnBaseItemClicked<T>? = null
) : ListAdapter<T, BaseDataBindingViewHolder<T>>(diffCallback) {

    //region Vars

    // Expose mBaseItemClickedListener to inheritor
    var mBaseItemClickedListener: OnBaseItemClicked<T>? = itemClicked

    //endregion

    //region Adapter

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingViewHolder<T> {
        // viewType is used directly as the layout resource id, so subclasses must return a layout
        // id from getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BaseDataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingViewHolder<T>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    //endregion

    //region Public

    fun setItems(data: List<T>) {
        // A fresh copy is submitted because ListAdapter skips a list identical to its current one.
        // Without the copy, resubmitting a mutated list would not update the rows.
        submitList(data.toMutableList())
    }

    //endregion
}
