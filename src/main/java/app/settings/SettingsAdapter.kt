/*
 * Adapter for a settings list that picks a layout per cell model and builds reminder holders for
 * notification toggle, reminder and reminder coach cells, leaving every other type to
 * ComparisonListAdapter. Layout ids double as view types, so getItemViewType and createViewHolder
 * must agree on the same ids. Both listener fields are read only when a holder is created, so
 * holders made earlier keep whatever value the field held then.
 */
package app.settings

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.chat.holder.BindingViewHolder
import app.home.adapters.ComparisonListAdapter
import app.cells.models.NotificationToggleCell
import app.cells.models.ReminderCell
import app.cells.models.ReminderCoachCell
import app.cells.models.HeaderCell
import ui.header.PageHeaderCell
import app.databinding.AbstractSwitchItemBinding
import app.databinding.ReminderBaseBinding
import app.databinding.SettingSwitchBinding
import app.list.ListDiffCallback
import app.reminder.holder.ReminderCoachHolder
import app.reminder.holder.ReminderToggleHolder
import app.ui.reminder.ReminderToggleListener
import app.ui.reminder.SeriesToggleListener
import listeners.ValueCallback
import com.garvovel.lasting.R

class SettingsAdapter : ComparisonListAdapter(ListDiffCallback(2)) {


    /**
     * Passed to holders for notification toggle cells, passed along even when null.
     */
    @JvmField
    var toggleListener: SeriesToggleListener? = null

    /**
     * Passed to holders for both reminder and reminder coach cells.
     */
    @JvmField
    var reminderListener: ReminderToggleListener? = null


    /**
     * HeaderCell and PageHeaderCell get their own types here but have no branch in
     * createViewHolder, so super builds their holders.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is ReminderCoachCell -> R.layout.cell_reminder_coach
            is NotificationToggleCell -> R.layout.cell_notification_toggle
            is ReminderCell -> R.layout.cell_reminder
            is HeaderCell -> R.layout.cell_settings_title
            is PageHeaderCell -> R.layout.cell_page_header
            else -> super.getItemViewType(position)
        }


    override fun createViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder<*> = when (viewType) {
        R.layout.cell_notification_toggle -> (SettingSwitchBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ) as SettingSwitchBinding).let {
            val listener = callback
            ReminderToggleHolder(it, listener, toggleListener)
        }
        R.layout.cell_reminder -> (AbstractSwitchItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ) as AbstractSwitchItemBinding).let {
            val listener = callback
            ReminderToggleHolder(it, listener, reminderListener)
        }
        R.layout.cell_reminder_coach -> (ReminderBaseBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ) as ReminderBaseBinding).let {
            // Reuses the base listener, cast to a callback typed for ReminderCoachCell.
            val listener = listener as ValueCallback<ReminderCoachCell>?
            ReminderCoachHolder(it, listener, reminderListener)
        }
        else -> super.createViewHolder(parent, viewType)
    }


}
