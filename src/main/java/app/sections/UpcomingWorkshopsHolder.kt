/*
 * Section holder for two workshop previews, upcoming and on-demand, each with its own constructor.
 * Both constructors keep the optional callback, make the subtitle tappable and install one
 * ContentAdapter that reports item events straight to that callback. A subtitle tap sends the
 * bound view model, read from viewModel or mViewModel depending on the layout. bind casts the cell
 * to its layout's type and passes at most its first five cells to the adapter.
 */
package app.sections

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import app.home.adapters.ComparisonListAdapter
import app.adapter.ContentAdapter
import app.chat.holder.BindingViewHolder
import app.databinding.ShimmerListBinding2
import app.databinding.ShimmerListBinding3
import com.cyletix.lasting.data.extensions.safeSubList
import listeners.ValueCallback
import model.OnDemandWorkshopsCell
import model.UpcomingWorkshopsCell
import ui.header.BaseHeaderCell

class UpcomingWorkshopsHolder : BindingViewHolder<BaseHeaderCell>, View.OnClickListener {
    /**
     * Nullable; item forwarding and subtitle taps both skip it when it is null.
     */
    private val callback: ValueCallback<Any>?
    private lateinit var adapter: ComparisonListAdapter

    constructor(
        binding: ShimmerListBinding2,
        callback: ValueCallback<Any>?,
    ) : super(binding) {
        this.callback = callback

        binding.subtitleText.setOnClickListener(this)

        setupRecycler()
    }

    constructor(
        binding: ShimmerListBinding3,
        callback: ValueCallback<Any>?,
    ) : super(binding) {
        this.callback = callback

        binding.subtitleText.setOnClickListener(this)

        setupRecycler()
    }

    override fun onClick(view: View) {
        when (mBinding) {
            is ShimmerListBinding2 -> {
                val viewModel = mBinding.viewModel
                // Nothing is sent if either the view model or the callback is null.
                if (viewModel != null && callback != null) {
                    callback.onData(viewModel)
                }
            }

            is ShimmerListBinding3 -> {
                val viewModel = mBinding.mViewModel
                if (viewModel != null && callback != null) {
                    callback.onData(viewModel)
                }
            }

        }
    }

    override fun bind(cell: BaseHeaderCell) {
        when (mBinding) {
            is ShimmerListBinding2 -> {
                // Throws ClassCastException unless the cell bound to this layout is an
                // UpcomingWorkshopsCell.
                cell as UpcomingWorkshopsCell
                super.bind(cell)

                val cells = cell.cells

                if (cells.isNotEmpty()) {
                    // Only indices 0 until 5 are requested, so a list of twelve workshops passes
                    // five to the adapter. An empty list skips the call and keeps the old items.
                    adapter.setItems(
                        cells.safeSubList(0, 5),
                    )
                }
            }
            else -> {
                cell as OnDemandWorkshopsCell
                super.bind(cell)

                val cells = cell.cells

                if (cells.isNotEmpty()) {
                    adapter.setItems(
                        cells.safeSubList(0, 5),
                    )
                }
            }
        }
    }

    private fun setupRecycler() {
        when (mBinding) {
            is ShimmerListBinding2 -> {
                // The adapter is built only once; a repeat call keeps the existing one.
                if (::adapter.isInitialized) {
                    return
                }

                // The field is typed as ComparisonListAdapter, which a ContentAdapter can be
                // assigned to, so bind can call setItems on it.
                adapter = ContentAdapter().apply {
                    this.callback = this@UpcomingWorkshopsHolder.callback
                }

                mBinding.itemList.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    adapter = this@UpcomingWorkshopsHolder.adapter
                }
            }

            is ShimmerListBinding3 -> {
                if (::adapter.isInitialized) {
                    return
                }
                adapter = ContentAdapter().apply {
                    this.callback = this@UpcomingWorkshopsHolder.callback
                }

                mBinding.recyclerView.apply {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    adapter = this@UpcomingWorkshopsHolder.adapter
                }
            }
        }
    }
}
