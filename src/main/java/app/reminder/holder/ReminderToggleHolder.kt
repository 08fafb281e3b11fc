/*
 * Row holder shared by two row layouts, a notification series switch and a reminder switch, and
 * the constructor used decides which one. Each constructor stores kind, the adapter callback and
 * the listener, then attaches this holder to the row container and to the switch. Both callbacks
 * branch on kind to cast mBinding and listener back to the matching types. Taps hand the bound
 * model or item to the adapter, switch changes go to the listener, and each path detaches its
 * listener for 500 ms afterwards.
 */
package app.reminder.holder

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import app.chat.holder.BindingViewHolder
import listeners.ValueCallback
import app.ui.reminder.ReminderToggleListener
import app.ui.reminder.SeriesToggleListener
import app.databinding.SettingSwitchBinding as CellNotificationToggleBinding
import app.databinding.AbstractSwitchItemBinding as CellReminderBinding
import ui.header.BaseHeaderCell

class ReminderToggleHolder : BindingViewHolder<BaseHeaderCell>,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * 0 for the series switch layout and 1 for the reminder layout; both callbacks treat any value
     * other than 0 as the reminder layout.
     */
    private val kind: Int
    private val adapter: ValueCallback<Any>?

    private val listener: Any?

    constructor(
        mBinding: CellNotificationToggleBinding,
        adapter: ValueCallback<Any>?,
        listener: SeriesToggleListener?
    ) : super(mBinding) {
        kind = 0
        this.adapter = adapter
        this.listener = listener


        mBinding.container.setOnClickListener(this)
        mBinding.toggle.setOnCheckedChangeListener(this)
    }

   constructor(
        mBinding: CellReminderBinding,
        adapter: ValueCallback<Any>?,
        listener: ReminderToggleListener?
    ) : super(mBinding) {
        kind = 1
        this.adapter = adapter
        this.listener = listener


        mBinding.rootLayout.setOnClickListener(this)
        mBinding.toggleSwitch.setOnCheckedChangeListener(this)

    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val binding = mBinding as CellNotificationToggleBinding
                // The series path reports every change while a view model is bound, with no check
                // against a stored state, and leaves the switch enabled during the 500 ms pause.
                if (binding.mViewModel != null) {
                    (listener as SeriesToggleListener?)?.onToggled(
                        binding.mViewModel!!.type,
                        isChecked
                    )
                    val toggle = binding.toggle
                    toggle.setOnCheckedChangeListener(null)
                    Handler().postDelayed({
                        binding.toggle.setOnCheckedChangeListener(this)
                    }, 500L)
                }
            }
            else -> {
                val binding = mBinding as CellReminderBinding
                val item = binding.item
                if (item != null) {
                    val reminder = item.reminder
                    val switchStatus = reminder.userReminder?.active
                    // Same rule as the reminder coach row: the change is skipped only when the
                    // reminder's stored active flag is non-null and equal to isChecked; the switch
                    // is also disabled until the listener is restored.
                    if (!(switchStatus != null && isChecked == switchStatus)) {
                        binding.toggleSwitch.setOnCheckedChangeListener(null)
                        binding.toggleSwitch.isEnabled = false
                        (listener as ReminderToggleListener?)?.onReminderToggled(
                            reminder,
                            isChecked
                        )
                        Handler().postDelayed({
                            binding.toggleSwitch.setOnCheckedChangeListener(this)
                            binding.toggleSwitch.isEnabled = true
                        }, 500L)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = mBinding as CellNotificationToggleBinding
                if (binding.mViewModel != null) {
                    // Here the callback runs before the container's listener is cleared; the
                    // reminder path below clears the listener first.
                    adapter?.onData(binding.mViewModel!!)
                    val container = binding.container
                    container.setOnClickListener(null)
                    Handler().postDelayed({
                        container.setOnClickListener(this)
                    }, 500L)
                }
            }
            else -> {
                val binding = mBinding as CellReminderBinding
                val cell = binding.item
                if (cell != null) {
                    val rootLayout = binding.rootLayout
                    rootLayout.setOnClickListener(null)
                    adapter?.onData(cell)
                    Handler().postDelayed({
                        rootLayout.setOnClickListener(this)
                    }, 500L)
                }
            }
        }

    }

}
