/*
 * Shows reminder cells in a data-binding list adapter whose updates are compared by
 * ReminderDiffCallback. Each cell kind is mapped to a layout resource id, and that id doubles as
 * the view type, so getItemViewType and onCreateViewHolder must agree on the same ids. Plain
 * reminder and coach cells get their own holders, each wired to the base click listener and to
 * mReminderListener. Header cells and any other layout id go to the base adapter's creation.
 */
package com.cyletix.lasting.v2.scenes.main.library.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.CellReminderBinding
import com.cyletix.lasting.databinding.CellReminderCoachBinding
import com.cyletix.lasting.v2.common.adapters.BaseDataBindingAdapter
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.common.viewholders.BaseDataBindingViewHolder
import com.cyletix.lasting.v2.scenes.main.library.cells.BaseReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCoachCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderHeaderCell
import com.cyletix.lasting.v2.scenes.main.library.listeners.ReminderListener
import com.cyletix.lasting.v2.scenes.main.library.utils.ReminderDiffCallback
import com.cyletix.lasting.v2.scenes.main.library.viewholders.ReminderCoachViewHolder
import com.cyletix.lasting.v2.scenes.main.library.viewholders.ReminderViewHolder

class RemindersAdapter:
    BaseDataBindingAdapter<BaseReminderCell>(ReminderDiffCallback()) {

    /**
     * Handed to each holder when it is created, so it must be set before holders are made; holders
     * created earlier keep whatever value they received.
     */
    var mReminderListener: ReminderListener? = null

    /**
     * Any cell that is neither header nor coach, such as a ReminderCell, maps to cell_reminder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReminderHeaderCell -> R.layout.cell_reminder_header
            is ReminderCoachCell -> R.layout.cell_reminder_coach
            else -> R.layout.cell_reminder
        }
    }

    /**
     * The casts are unchecked: the shared listener is typed for BaseReminderCell while each holder
     * expects its own cell subtype, which stays correct only while getItemViewType routes cells by
     * their class as above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<BaseReminderCell> {
        // cell_reminder_header has no branch here, so header rows are built by the base adapter.
        return when(viewType) {
            R.layout.cell_reminder -> {
                val binding: CellReminderBinding = CellReminderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                val baseItemClickedListener = mBaseItemClickedListener as OnBaseItemClicked<ReminderCell>
                ReminderViewHolder(binding, baseItemClickedListener, mReminderListener) as BaseDataBindingViewHolder<BaseReminderCell>
            }
            R.layout.cell_reminder_coach -> {
                val binding: CellReminderCoachBinding = CellReminderCoachBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                val baseItemClickedListener = mBaseItemClickedListener as OnBaseItemClicked<ReminderCoachCell>
                ReminderCoachViewHolder(binding, baseItemClickedListener, mReminderListener) as BaseDataBindingViewHolder<BaseReminderCell>
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
