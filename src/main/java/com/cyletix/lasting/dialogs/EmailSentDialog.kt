/*
 * Shows a dialog from the dialog_email_sent layout in which both the close and OK buttons only
 * dismiss it, so the caller receives no result.
 */
package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.DialogEmailSentBinding

class EmailSentDialog : DialogFragment() {

    private lateinit var mBinding: DialogEmailSentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_email_sent, null, false)
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
        mBinding.okButton.setOnClickListener {
            dismiss()
        }
        // This is the same framework android.app.AlertDialog as the import, written out in full;
        // the binding's root view becomes the dialog's whole content.
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        return builder.create()
    }

    companion object {
        @JvmField
        val TAG: String = EmailSentDialog::class.java.simpleName
    }

}
