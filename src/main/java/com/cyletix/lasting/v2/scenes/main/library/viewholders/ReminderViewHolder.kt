/*
 * Binds a plain reminder row. A tap on the row is passed to the optional item listener with its
 * cell. A flip of the row's switch is passed to the reminder listener with the reminder and its
 * new state. Each report detaches its own listener for 500 ms, so a quick double tap yields a
 * single item click.
 */
package com.cyletix.lasting.v2.scenes.main.library.viewholders

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellReminderBinding
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCell
import com.cyletix.lasting.v2.scenes.main.library.listeners.ReminderListener

class ReminderViewHolder(
    mBinding: CellReminderBinding,
    private val mListener: OnBaseItemClicked<ReminderCell>? = null,
    private val mReminderListener: ReminderListener?
) : BaseDataBindingViewHolder<CellReminderBinding>(mBinding), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    init {
        mBinding.reminderContainer.setOnClickListener(this)
        mBinding.toggleReminder.setOnCheckedChangeListener(this)
    }

    override fun onClick(v: View?) {
        mBinding.cell?.let {
            mListener?.onItemClicked(it)
            // The click listener is removed rather than guarded by a flag, so the restore must be
            // posted or the row would stay untappable.
            mBinding.reminderContainer.setOnClickListener(null)
            Handler().postDelayed(
                {
                mBinding.reminderContainer.setOnClickListener(this)
            },
                500)
            }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // With no cell bound yet, a flip changes the switch but reports nothing and does not lock
        // it.
        mBinding.cell?.let {
            mReminderListener?.onReminderToggleClicked(it.reminder, isChecked)
            // Switch changes by code during the next 500 ms are not reported; the switch is disabled
            // meanwhile so the user cannot flip it unreported.
            mBinding.toggleReminder.setOnCheckedChangeListener(null)
            mBinding.toggleReminder.isEnabled = false
            Handler().postDelayed(
                {
                    mBinding.toggleReminder.setOnCheckedChangeListener(this@ReminderViewHolder)
                    mBinding.toggleReminder.isEnabled = true
                },
                500
            )
        }

    }
}
