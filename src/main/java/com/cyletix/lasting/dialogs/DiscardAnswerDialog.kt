package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import app.databinding.IconTextPairBindingBase

/**
 * Shows a confirmation whose message embeds discardText. Confirming is handed to the listener
 * instead of closing the dialog. A dialog the system re-created has no text or listener, so it
 * closes at once.
 */
class DiscardAnswerDialog(private val discardText: String? = null, private val listener: OnDiscardAnswerDialogListener? = null) : DialogFragment() {

    private lateinit var mBinding: IconTextPairBindingBase

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null) dismiss()
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_discard_answer, null, false)

        // discardText fills the format argument of the string resource.
        mBinding.titleView.text = getString(R.string.discard_answer_p_label, discardText)

        mBinding.iconView.setOnClickListener {
            dismiss()
        }

        mBinding.subtitleView.setOnClickListener {
            // The dialog is not dismissed here. The listener receives the possibly null dialog and
            // decides whether to close it.
            listener?.onDiscard(dialog)
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        return builder.create()
    }

    interface OnDiscardAnswerDialogListener {
        fun onDiscard(dialog: Dialog?)
    }

    companion object {
        @JvmField
        val TAG: String = DiscardAnswerDialog::class.java.simpleName
    }
}
