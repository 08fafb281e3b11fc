/*
 * Row holder for a reminder coach cell: a tap on the row passes the bound cell to the adapter
 * callback, and flipping the switch reports the reminder and its new state to the toggle listener.
 * Both paths read the bound item from the binding and do nothing when it is null. After firing,
 * each path detaches its own listener for 500 ms, so a burst of events is reported once.
 */
package app.reminder.holder

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import app.cells.models.ReminderCoachCell
import app.chat.holder.BindingViewHolder
import listeners.ValueCallback
import app.ui.reminder.ReminderToggleListener
import app.databinding.ReminderBaseBinding as CellReminderCoachBinding

class ReminderCoachHolder(
    binding: CellReminderCoachBinding,
    private val adapter: ValueCallback<ReminderCoachCell>?,
    private val listener: ReminderToggleListener?
) : BindingViewHolder<ReminderCoachCell>(binding),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    init {
        binding.root.setOnClickListener(this)
        binding.toggle.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val binding = mBinding as CellReminderCoachBinding
        binding.mItem?.let {
            val reminder = it.reminder
            val reminderSwitch = reminder.userReminder?.active
            // Reports unless the stored active flag already equals the new state: active true with
            // isChecked true is skipped, while a null flag always reports.
            if (!(reminderSwitch != null && reminderSwitch == isChecked)) {
                // Off for 500 ms, so changes made by the callback are dropped; the switch is
                // disabled meanwhile so the user cannot flip it unreported.
                binding.toggle.setOnCheckedChangeListener(null)
                binding.toggle.isEnabled = false
                listener?.onReminderToggled(reminder, isChecked)
                Handler().postDelayed({
                    binding.toggle.setOnCheckedChangeListener(this)
                    binding.toggle.isEnabled = true
                }, 500L)
            }
        }
    }


    override fun onClick(view: View?) {
        val binding = mBinding as CellReminderCoachBinding
        binding.mItem?.let {
            val rootLayout = binding.root
            // The listener is cleared before the callback and restored 500 ms later, so taps in
            // between do nothing.
            rootLayout.setOnClickListener(null)
            adapter?.onData(it)
            Handler().postDelayed({
                rootLayout.setOnClickListener(this)
            }, 500L)
        }
    }
}
