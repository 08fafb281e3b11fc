/*
 * Shows a dialog from the dialog_export_initiated layout that displays an email address handed in
 * through newInstance, and whose done button dismisses it. The address is kept only in a plain
 * field, not in fragment arguments, so a dialog the system re-creates through the no-argument
 * constructor shows a null email.
 */
package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import app.databinding.ExportDialogBinding

class ExportInitiatedDialog : DialogFragment() {

    private lateinit var mBinding: ExportDialogBinding
    private var email: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_export_initiated, null, false)
        // setText is the binding setter generated for the layout's text variable; a null email is
        // passed through unchanged.
        mBinding.setText(email)
        mBinding.doneButton.setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        return builder.create()
    }

    companion object {
        @JvmField
        val TAG: String = ExportInitiatedDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(email: String?): ExportInitiatedDialog {
            val exportDialog = ExportInitiatedDialog()
            // The email is assigned after construction, before the fragment is shown, so
            // onCreateDialog reads it when the dialog is first built.
            exportDialog.email = email
            return exportDialog
        }
    }

}
