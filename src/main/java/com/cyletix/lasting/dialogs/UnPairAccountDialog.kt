package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.DialogUnpairAccountBinding

/**
 * The listener is held from the constructor. It is only called from the unpair button.
 */
class UnPairAccountDialog(val listener: OnUnpairAccountDialogListener) : DialogFragment() {
    companion object {
        @JvmField
        val TAG: String = UnPairAccountDialog::class.java.simpleName
    }

    private lateinit var mBinding: DialogUnpairAccountBinding

    interface OnUnpairAccountDialogListener {
        fun onUnPairAccount()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the AlertDialog supplies the container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_unpair_account, null, false)

        mBinding.closeButton.setOnClickListener {
            dismiss()
        }

        mBinding.unpairButton.setOnClickListener {
            // Notifies the listener before dismissing. Close and cancel only dismiss.
            listener.onUnPairAccount()
            dismiss()
        }

        mBinding.cancelButton.setOnClickListener {
            dismiss()
        }

        val dialog = AlertDialog.Builder(activity)
            .setView(mBinding.root)
            .create()

        return dialog
    }
}
