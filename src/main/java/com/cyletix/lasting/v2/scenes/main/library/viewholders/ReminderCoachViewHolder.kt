/*
 * Binds a coach reminder row and reports two actions: a tap on the row goes to the item listener,
 * and a flip of its switch goes to the reminder listener. After each report the matching listener
 * is detached and restored 500 ms later, so repeated taps or flips in that window are dropped.
 * Nothing is reported until the binding holds a cell.
 */
package com.cyletix.lasting.v2.scenes.main.library.viewholders

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellReminderCoachBinding
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCoachCell
import com.cyletix.lasting.v2.scenes.main.library.listeners.ReminderListener

class ReminderCoachViewHolder(
    mBinding: CellReminderCoachBinding,
    private val mListener: OnBaseItemClicked<ReminderCoachCell>? = null,
    private val mReminderListener: ReminderListener?
) : BaseDataBindingViewHolder<CellReminderCoachBinding>(mBinding), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    init {
        mBinding.reminderContainer.setOnClickListener(this)
        mBinding.toggleReminder.setOnCheckedChangeListener(this)
    }
    override fun onClick(v: View?) {
        mBinding.cell?.let {
            mListener?.onItemClicked(it)
            mBinding.reminderContainer.setOnClickListener(null)
            // Handler() posts to the current thread's looper, here the main thread that delivered
            // the click.
            Handler().postDelayed(
                    {
                        mBinding.reminderContainer.setOnClickListener(this)
                    },
                    500
            )
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // This also fires when the switch state is set from code while the listener is attached,
        // and that change is passed on just like a user flip.
        mBinding.cell?.let {
            mReminderListener?.onReminderToggleClicked(it.reminder, isChecked)
            mBinding.toggleReminder.setOnCheckedChangeListener(null)
            // The switch is disabled meanwhile so the user cannot flip it unreported.
            mBinding.toggleReminder.isEnabled = false
            Handler().postDelayed(
                {
                    mBinding.toggleReminder.setOnCheckedChangeListener(this@ReminderCoachViewHolder)
                    mBinding.toggleReminder.isEnabled = true
                },
                500
            )
        }

    }
}
