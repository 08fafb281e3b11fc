/*
 * Section holder that shows topic cells in a list, using one of two layouts picked by the
 * constructor. Each constructor stores a non-null callback and builds a single ContentAdapter that
 * reports item events straight to that callback. bind casts the cell to the container type of its
 * layout, lets the base holder bind it, then hands its topics to the adapter. The all-topics
 * layout gets a divider decoration. The other layout gets right spacing and a span count chosen
 * from how many topics there are.
 */
package app.sections

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.ContentAdapter
import app.chat.holder.BindingViewHolder
import app.databinding.BaseShimmerListBinding
import app.databinding.ShimmerListBinding6
import app.ui3.RightSpacingDecoration
import com.garvovel.lasting.R
import listeners.ValueCallback
import model.AllTopicsContainerCell
import model.TopicsContainerCell
import ui.decoration.DividerDecoration
import ui.header.BaseHeaderCell
import dimens.dpToPx

class TopicsHolder : BindingViewHolder<BaseHeaderCell> {
    private val callback: ValueCallback<Any>
    private lateinit var topicsAdapter: ContentAdapter

    constructor(
        binding: BaseShimmerListBinding,
        callback: ValueCallback<Any>,
    ) : super(binding) {
        this.callback = callback

        setupRecycler()
    }

    constructor(
        binding: ShimmerListBinding6,
        callback: ValueCallback<Any>,
    ) : super(binding) {
        this.callback = callback

        setupRecycler()
    }

    override fun bind(cell: BaseHeaderCell) {
        when (mBinding) {
            is BaseShimmerListBinding -> {
                // Throws ClassCastException unless the cell is an AllTopicsContainerCell.
                cell as AllTopicsContainerCell
                super.bind(cell)

                val cells = cell.cells

                // Empty lists skip setItems, so a rebound holder keeps showing its previous
                // topics.
                if (cells.isNotEmpty()) {
                    topicsAdapter.setItems(cells)
                }
            }

            is ShimmerListBinding6 -> {
                cell as TopicsContainerCell
                super.bind(cell)

                val cells = cell.cells

                // Seven topics give a span count of 2, while exactly six give 1. The layout
                // manager must be a StaggeredGridLayoutManager, or the cast throws.
                if (cells.isNotEmpty()) {
                    // More than six topics are laid out in two rows
                    ((mBinding as ShimmerListBinding6)
                        .recyclerView
                        .layoutManager as StaggeredGridLayoutManager)
                        .spanCount =
                        if (cells.size > 6)
                            2
                        else
                            1

                    topicsAdapter.setItems(cells)
                }
            }
        }
    }

    private fun setupRecycler() {
        when (mBinding) {
            is BaseShimmerListBinding -> {
                // The adapter is built only once, so a repeat call adds no second divider or
                // adapter.
                if (::topicsAdapter.isInitialized) {
                    return
                }

                topicsAdapter = ContentAdapter().apply {
                    this.callback = this@TopicsHolder.callback
                }

                mBinding.recyclerView.apply {
                    setHasFixedSize(true)
                    // If the drawable cannot be loaded, the list simply gets no divider.
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_1dp,
                    )?.let {
                        addItemDecoration(
                            DividerDecoration(it),
                        )
                    }
                    itemAnimator = DefaultItemAnimator()
                    adapter = topicsAdapter
                }
            }

            is ShimmerListBinding6 -> {
                if (::topicsAdapter.isInitialized) {
                    return
                }

                topicsAdapter = ContentAdapter().apply {
                    this.callback = this@TopicsHolder.callback
                }

                mBinding.recyclerView.apply {
                    setHasFixedSize(false)
                    itemAnimator = DefaultItemAnimator()
                    addItemDecoration(
                        RightSpacingDecoration(
                            rightMargin = 8.dpToPx(),
                        ),
                    )
                    adapter = topicsAdapter
                }
            }
        }
    }
}
