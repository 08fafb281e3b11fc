/*
 * Shows a list of BaseHeaderCell items in one of several fixed modes, chosen by the constructor's
 * viewType. The mode picks the diff callback at construction. getItemViewType then turns each
 * position into a layout resource id, and RecyclerView passes that id back into createViewHolder
 * as its viewType argument. Modes 1 and 2 build their own holders for the layouts they know, and
 * every other case falls through to ComparisonListAdapter.
 */
package app.home2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.home.adapters.ComparisonListAdapter
import app.databinding.ActivityCellBinding
import app.databinding.ConstraintBaseBinding
import app.databinding.HomeReminderCellBinding
import app.diff.DiffCallback
import app.home.cells2.HomeReminderCell
import app.home.cells2.SpacerCell
import app.list.ListDiffCallback
import app.chat.holder.BindingViewHolder
import app.series.diff.ItemDiffCallback
import app.series.view.ItemViewHolder
import app.ui.cells.CellClickListener
import com.garvovel.lasting.R
import listeners.ValueCallback
import ui.header.BaseHeaderCell

class HomeListAdapter(
    private val viewType: Int
) : ComparisonListAdapter(
    when (viewType) {
        /**
         * Mode 1 diffs with ItemDiffCallback, mode 2 with ListDiffCallback, and 0 or any other
         * value with DiffCallback; the cast to a BaseHeaderCell item callback is unchecked.
         */
        1 -> ItemDiffCallback(0)
        2 -> ListDiffCallback(1)
        else -> DiffCallback(1)
    } as DiffUtil.ItemCallback<BaseHeaderCell>,
    null
) {

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // Modes 0 and 1 give every row the same layout, whatever the item is.
            0 -> R.layout.cell_comparison_answers_layout
            1 -> R.layout.cell_activity
            else -> {
                // Any other mode, such as 2, picks the layout from the item's runtime type, and an
                // item that is neither cell yields 0.
                val cell = getItem(position)
                when (cell) {
                    is HomeReminderCell -> R.layout.cell_home_reminder
                    is SpacerCell -> R.layout.cell_view_all_reminders
                    else -> 0
                }

            }
        }
    }

    override fun createViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder<*> {
        // Here this.viewType is the adapter's mode, while the parameter viewType is the layout id
        // from getItemViewType, so swapping the two would route rows to the wrong holders.
        return when (this.viewType) {

            1 -> {
                return when (viewType) {
                    R.layout.cell_activity -> {
                        val binding = ActivityCellBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                        // The inherited listener is cast to ValueCallback<Any>? and may be null.
                        return CellClickListener(
                            binding,
                            listener as ValueCallback<Any>?
                        )
                    }

                    else -> super.createViewHolder(parent, viewType)
                }
            }

            2 -> {
                return when (viewType) {
                    R.layout.cell_home_reminder -> {
                        val binding = HomeReminderCellBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                        return CellClickListener(
                            binding,
                            listener as ValueCallback<Any>?
                        )
                    }

                    R.layout.cell_view_all_reminders -> {
                        val binding = ConstraintBaseBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                        // The view-all layout gets an ItemViewHolder over a ConstraintBaseBinding
                        // rather than a CellClickListener.
                        return ItemViewHolder(
                            binding,
                            listener as ValueCallback<Any?>?
                        )
                    }

                    else -> super.createViewHolder(parent, viewType)
                }
            }

            else -> {
                // Mode 0, and any mode above 2, hands every layout id to the base adapter,
                // including the 0 returned for unknown cells.
                super.createViewHolder(parent, viewType)
            }
        }
    }
}
