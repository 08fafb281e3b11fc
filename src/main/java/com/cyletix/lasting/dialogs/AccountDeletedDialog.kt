/*
 * Shows a notice dialog built from the dialog_account_deleted layout, whose done button only
 * dismisses it, so nothing is reported back to the caller. newInstance takes no arguments, and TAG
 * supplies a fragment tag taken from the class's simple name.
 */
package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.DialogAccountDeletedBinding

class AccountDeletedDialog : DialogFragment() {

    private lateinit var mBinding: DialogAccountDeletedBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null parent with attachToParent false leaves the inflated view unattached, so
        // AlertDialog.Builder can take it as the dialog's content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_account_deleted, null, false)
        mBinding.doneButton.setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        return builder.create()
    }

    companion object {
        @JvmField
        val TAG: String = AccountDeletedDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(): AccountDeletedDialog = AccountDeletedDialog()
    }
}
