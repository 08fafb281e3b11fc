/*
 * Switch section for a NotifyPartnerCell that inflates SwitchBinding, registers itself as the
 * switch's change listener, and forwards state changes to an optional NotifyPartnerListener.
 * Changes that only match the bound cell's current notifyEnabled value are not forwarded.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import app.ui.base.BindingLinearLayout
import session.cell.NotifyPartnerCell
import app.databinding.SwitchBinding

class NotifyPartnerSectionLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<NotifyPartnerCell, SwitchBinding>(context, attrs, 0, 0),
    CompoundButton.OnCheckedChangeListener {

    /**
     * When this is null, switch changes are ignored.
     */
    var listener: NotifyPartnerListener? = null

    init {
        val binding: SwitchBinding = SwitchBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding = binding
        // Registering this view as the switch's listener sends every check change through
        // onCheckedChanged below.
        mBinding.switchView.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (listener != null) {
            val cell: NotifyPartnerCell? = mBinding.viewModel
            // The listener is called only when there is no bound cell or when the cell's
            // notifyEnabled differs from the new state. For example, with notifyEnabled true,
            // setting the switch to true (as a binding refresh does) is not reported, while a flip
            // to false is.
            val hasChangedState: Boolean = cell != null && cell.notifyEnabled == isChecked

            if (!hasChangedState) {
                listener?.onPartnerNotifyToggled(isChecked)
            }
        }
    }

    interface OnPartnerNotificationListener {
        fun onPartnerNotifyChanged(notify: Boolean)
    }

    interface NotifyPartnerListener {
        fun onPartnerNotifyToggled(checked: Boolean)
    }
}
