/*
 * Horizontal list section holder built from one of two layouts, chosen by the constructor, with
 * every method branching on the binding type. Each constructor stores the callback, makes one
 * header view tappable and builds the list adapter once. A header tap sends the bound view model
 * to the callback. With the shimmer layout a ContentAdapter calls the outer callback directly.
 * With the titled layout a WorkshopAdapter calls back into this holder, and onData relays the cell
 * onward.
 */
package app.sections

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContentAdapter
import app.chat.holder.BindingViewHolder
import app.databinding.FragmentShimmerListBinding
import app.databinding.ListWithTitleBinding
import app.workshop2.WorkshopAdapter
import app.ui3.RightSpacingDecoration
import listeners.ValueCallback
import model.SeriesContainerCell
import model.SessionCell
import ui.header.BaseHeaderCell
import dimens.dpToPx

class EssentialsHolder : BindingViewHolder<BaseHeaderCell>, ValueCallback<Any>, View.OnClickListener {
    /**
     * Nullable; each forward is skipped when it is null.
     */
    private val callback: ValueCallback<Any>?
    private lateinit var adapter: RecyclerView.Adapter<*>

    constructor(
        binding: FragmentShimmerListBinding,
        callback: ValueCallback<Any>?,
    ) : super(binding) {
        this.callback = callback

        binding.secondText.setOnClickListener(this)

        setupRecycler()
    }

    constructor(
        binding: ListWithTitleBinding,
        callback: ValueCallback<Any>?,
    ) : super(binding) {
        this.callback = callback

        binding.titleView.setOnClickListener(this)

        setupRecycler()
    }

    override fun onClick(view: View) {
        // A header tap with no bound view model sends nothing.
        when (mBinding) {
            is FragmentShimmerListBinding -> {
                val viewModel = mBinding.viewModel
                if (viewModel != null) {
                    callback?.onData(viewModel)
                }
            }

            is ListWithTitleBinding -> {
                val viewModel = mBinding.viewModel
                if (viewModel != null) {
                    callback?.onData(viewModel)
                }
            }
        }
    }

    override fun onData(data: Any) {
        // The data must match the layout: a SessionCell for the shimmer list and a BaseHeaderCell
        // for the titled list. Any other type throws ClassCastException.
        when (mBinding) {
            is FragmentShimmerListBinding -> {
                callback?.onData(data as SessionCell)
            }
            is ListWithTitleBinding -> {
                handleEvent(data as BaseHeaderCell)
            }
        }
    }

    private fun handleEvent(data: BaseHeaderCell) {
        callback?.onData(data)
    }

    override fun bind(cell: BaseHeaderCell) {
        when (mBinding) {
            is FragmentShimmerListBinding -> {
                // Throws ClassCastException if the shimmer layout is bound to anything other than
                // a SeriesContainerCell.
                cell as SeriesContainerCell
                super.bind(cell)

                val cells = cell.cells

                // An empty list skips setItems, so the adapter keeps whatever items it already
                // had.
                if (cells.isNotEmpty()) {
                    (adapter as ContentAdapter).setItems(cells)
                }
            }
            else -> super.bind(cell)
        }
    }

    private fun setupRecycler() {
        when (mBinding) {
            is FragmentShimmerListBinding -> {
                // Returning early keeps a repeat call from adding a second adapter and a second
                // spacing decoration.
                if (::adapter.isInitialized) {
                    return
                }
                adapter = ContentAdapter().apply {
                    this.callback = this@EssentialsHolder.callback
                }
                mBinding.recyclerView.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    addItemDecoration(
                        RightSpacingDecoration(
                            rightMargin = 16.dpToPx(),
                        ),
                    )
                    adapter = this@EssentialsHolder.adapter
                }
            }

            is ListWithTitleBinding -> {
                if (::adapter.isInitialized) {
                    return
                }

                adapter = WorkshopAdapter().apply {
                    callback = this@EssentialsHolder
                }
                mBinding.itemList.adapter = adapter
            }
        }
    }
}
