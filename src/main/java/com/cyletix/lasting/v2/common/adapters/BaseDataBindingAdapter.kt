/*
 * Generic ListAdapter that inflates each row with data binding and hands the item to
 * BaseDataBindingViewHolder. onCreateViewHolder uses the view type as the layout resource id, so
 * subclasses must return a layout id from getItemViewType.
 */
package com.cyletix.lasting.v2.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.common.viewholders.BaseDataBindingViewHolder

abstract class BaseDataBindingAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    var mBaseItemClickedListener: OnBaseItemClicked<T>? = null
) : ListAdapter<T, BaseDataBindingViewHolder<T>>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<T> {
        // Here viewType is the layout resource id to inflate.
        val binding: ViewDataBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return BaseDataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    fun setItems(data: List<T>) {
        // A fresh copy is submitted, so ListAdapter always diffs it and is unaffected by later
        // changes to the caller's list. Resubmitting the same list instance would otherwise be
        // ignored.
        submitList(data.toMutableList())
    }


}
