package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import app.databinding.IconTextBinding2

/**
 * The listener is held from the constructor. It is only called from the unpair button. A dialog the
 * system re-created has no listener, so it closes at once.
 */
class UnPairAccountDialog(val listener: OnUnpairAccountDialogListener? = null) : DialogFragment() {
    companion object {
        @JvmField
        val TAG: String = UnPairAccountDialog::class.java.simpleName
    }

    private lateinit var mBinding: IconTextBinding2

    interface OnUnpairAccountDialogListener {
        fun onUnPairAccount()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null) dismiss()
        // Inflated without a parent because the AlertDialog supplies the container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_unpair_account, null, false)

        mBinding.iconView.setOnClickListener {
            dismiss()
        }

        mBinding.subtitleText.setOnClickListener {
            // Notifies the listener before dismissing. Close and cancel only dismiss.
            listener?.onUnPairAccount()
            dismiss()
        }

        mBinding.titleText.setOnClickListener {
            dismiss()
        }

        val dialog = AlertDialog.Builder(activity)
            .setView(mBinding.root)
            .create()

        return dialog
    }
}
