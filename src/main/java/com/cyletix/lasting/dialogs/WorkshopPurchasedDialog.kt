/*
 * Shows an AlertDialog around a data-bound layout whose button closes the dialog and hands the
 * stored WorkshopEvent to a listener. The event and listener are set only by newInstance, so
 * creating the fragment any other way leaves the lateinit workshopEvent unset and the click
 * throws.
 */
package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.DialogWorkshopPurchasedBinding
import com.cyletix.lasting.state.workshop.WorkshopEvent

class WorkshopPurchasedDialog : DialogFragment() {
    private lateinit var mBinding: DialogWorkshopPurchasedBinding
    private lateinit var workshopEvent: WorkshopEvent
    private var listener: PurchasedDialogListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null parent is passed because AlertDialog.Builder.setView attaches the root view
        // itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_workshop_purchased, null, false)
        mBinding.apply {
            viewReservationButton.setOnClickListener {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
                dismiss()
                listener?.onDoneClicked(workshopEvent)
            }
        }
        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        return builder.create()
    }
    interface PurchasedDialogListener {
        fun onDoneClicked(workshopEvent: WorkshopEvent)
    }
    companion object {
        /**
         * The simple class name gives a fixed tag for showing or finding this dialog through a
         * FragmentManager.
         */
        @JvmField val TAG: String = WorkshopPurchasedDialog::class.java.simpleName
        @JvmStatic fun newInstance(event: WorkshopEvent, listener: PurchasedDialogListener) = WorkshopPurchasedDialog().apply {
            this.listener = listener
            this.workshopEvent = event
        }
    }
}
