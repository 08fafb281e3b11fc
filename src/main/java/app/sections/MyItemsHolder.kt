/*
 * Section holder for three home-list layouts, each chosen by its constructor, with every method
 * branching on the binding type. Each constructor keeps its listener untyped and builds the
 * matching adapter once. The reminder and workshop layouts also receive the listener as their list
 * view model. Those two adapters call back into this holder, and handleEvent turns each cell into
 * a call on the typed listener. The meditations adapter calls the outer callback directly. bind
 * casts the cell to the type its layout expects and pushes a non-empty child list into the
 * adapter.
 */
package app.sections

import androidx.recyclerview.widget.DefaultItemAnimator
import app.home.adapters.ComparisonListAdapter
import app.adapter.ContentAdapter
import app.chat.holder.BindingViewHolder
import app.databinding.ShimmerListBinding
import app.databinding.ShimmerListBinding4
import app.databinding.ShimmerListBinding7
import app.home.adapters.WorkshopBannerAdapter
import app.home2.HomeListAdapter
import app.ui3.RightSpacingDecoration
import app.callbacks.ItemCallback
import app.callbacks.RangeCallback
import app.home.cells2.HomeReminderCell
import app.home.cells2.MyRemindersCell
import app.home.cells2.MyWorkshopsCell
import app.home.cells2.SpacerCell
import app.home.cells2.ViewAllWorkshopsCell
import app.workshop.WorkshopListing
import listeners.ValueCallback
import model.MeditationsContainerCell
import ui.header.BaseHeaderCell
import dimens.dpToPx

class MyItemsHolder : BindingViewHolder<BaseHeaderCell>, ValueCallback<Any> {
    /**
     * Holds an ItemCallback, a RangeCallback or a nullable ValueCallback, depending on the
     * constructor. Each use casts it back to the type that belongs to the current layout.
     */
    private val listener: Any?
    private lateinit var adapter: ComparisonListAdapter

    constructor(binding: ShimmerListBinding7, listener: ItemCallback) : super(binding) {
        this.listener = listener
        binding.setListViewModel(listener)

        setupRecycler()
    }

    constructor(binding: ShimmerListBinding, listener: RangeCallback) : super(binding) {
        this.listener = listener
        binding.setListViewModel(listener)

        setupRecycler()
    }

    constructor(
        binding: ShimmerListBinding4,
        callback: ValueCallback<Any>?,
    ) : super(binding) {
        // Unlike the other two constructors, this one sets no list view model on the binding.
        this.listener = callback
        setupRecycler()
    }

    override fun bind(cell: BaseHeaderCell) {
        when (mBinding) {
            is ShimmerListBinding4 -> {
                // Each branch throws ClassCastException if the cell is not the container type its
                // layout expects.
                cell as MeditationsContainerCell
                super.bind(cell)

                val cells = cell.cells

                if (cells.isNotEmpty()) {
                    adapter.setItems(cells)
                }
            }

            is ShimmerListBinding7 -> {
                cell as MyRemindersCell
                super.bind(cell)

                val cells = cell.cells

                // The reminders list is checked with isNullOrEmpty, so a null list is skipped as
                // well. In all three branches an empty list leaves the old items showing.
                if (!cells.isNullOrEmpty()) {
                    adapter.setItems(cells)
                }

            }
            is ShimmerListBinding -> {
                cell as MyWorkshopsCell
                super.bind(cell)

                val cells = cell.cells

                if (cells.isNotEmpty()) {
                    adapter.setItems(cells)
                }

            }
        }
    }

    /**
     * The meditations layout forwards the data as a MeditationsContainerCell, while the other
     * layouts need a BaseHeaderCell.
     */
    override fun onData(data: Any) {
        when (mBinding) {
            is ShimmerListBinding4 -> {
                (listener as ValueCallback<Any>?)?.onData(data as MeditationsContainerCell)
            }
            else -> {
                handleEvent(data as BaseHeaderCell)
            }
        }
    }

    private fun handleEvent(data: BaseHeaderCell) {
        when (mBinding) {
            is ShimmerListBinding -> {
                // A WorkshopListing passes its workshop id and host id to onRangeChanged, and a
                // ViewAllWorkshopsCell triggers onReset. Any other cell is ignored.
                when (data) {
                    is WorkshopListing -> {
                        (listener as RangeCallback).onRangeChanged(
                            data.workshopId,
                            data.hostId,
                        )
                    }
                    is ViewAllWorkshopsCell -> {
                        (listener as RangeCallback).onReset()
                    }
                }
            }
            is ShimmerListBinding7 -> {
                // A HomeReminderCell goes to onBind and a SpacerCell triggers onClear; other cells
                // do nothing.
                when (data) {
                    is HomeReminderCell -> {
                        (listener as ItemCallback).onBind(data)
                    }
                    is SpacerCell -> {
                        (listener as ItemCallback).onClear()
                    }
                }
            }
        }
    }

    private fun setupRecycler() {
        when (mBinding) {
            is ShimmerListBinding4 -> {
                // Each branch builds its adapter only once, so a repeat call adds no second
                // adapter or decoration.
                if (::adapter.isInitialized) {
                    return
                }
                adapter = ContentAdapter().apply {
                    this.callback = this@MyItemsHolder.listener as ValueCallback<Any>?
                }

                mBinding.list.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    // Right spacing differs per list: 16dp for meditations, 20dp for reminders and
                    // 14dp for workshop banners, each converted with dpToPx.
                    addItemDecoration(RightSpacingDecoration(16.dpToPx()))
                    adapter = this@MyItemsHolder.adapter
                }
            }

            is ShimmerListBinding7 -> {
                if (::adapter.isInitialized) {
                    return
                }
                adapter = HomeListAdapter(2)
                    .apply {
                        callback = this@MyItemsHolder
                    }
                mBinding.recyclerView.apply {
                    setHasFixedSize(false)
                    addItemDecoration(
                        RightSpacingDecoration(
                            rightMargin = 20.dpToPx(),
                        ),
                    )
                    adapter = this@MyItemsHolder.adapter
                }
            }

            is ShimmerListBinding -> {
                if (::adapter.isInitialized) {
                    return
                }
                adapter = WorkshopBannerAdapter(1)
                    .apply {
                        callback = this@MyItemsHolder
                    }
                mBinding.itemList.apply {
                    setHasFixedSize(false)
                    addItemDecoration(
                        RightSpacingDecoration(
                            rightMargin = 14.dpToPx(),
                        ),
                    )
                    adapter = this@MyItemsHolder.adapter
                }
            }
        }
    }
}
