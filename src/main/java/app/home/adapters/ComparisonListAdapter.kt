package app.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.holder.BindingViewHolder
import listeners.ValueCallback
import ui.header.BaseHeaderCell

/**
 * Base of the home lists' adapters: subclasses map their cells to layouts in getItemViewType and
 * build the holder for each layout in createViewHolder; each holder binds its cell.
 */
abstract class ComparisonListAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseHeaderCell>,
    var listener: ValueCallback<BaseHeaderCell>? = null
) : ListAdapter<BaseHeaderCell, BindingViewHolder<*>>(diffCallback) {

    /** The holders' click callback: the same object as listener, seen as a callback of any cell. */
    @Suppress("UNCHECKED_CAST")
    var callback: ValueCallback<Any>?
        get() = listener as ValueCallback<Any>?
        set(value) {
            listener = value as ValueCallback<BaseHeaderCell>?
        }

    /** Shows these cells; the diff callback decides which rows are rebound. */
    fun setItems(items: List<BaseHeaderCell>) = submitList(items)

    override fun getItemViewType(position: Int): Int = 0

    /** Called for the view types no subclass handles: the view type is the layout, bound by the plain holder. */
    open fun createViewHolder(view: RecyclerView, viewType: Int): BindingViewHolder<*> =
        BindingViewHolder<BaseHeaderCell>(DataBindingUtil.inflate(LayoutInflater.from(view.context), viewType, view, false))

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        createViewHolder(parent as RecyclerView, viewType)

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        (holder as BindingViewHolder<BaseHeaderCell>).bind(getItem(position))
    }
}
