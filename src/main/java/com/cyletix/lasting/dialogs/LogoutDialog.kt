/*
 * Builds a logout confirmation from the dialog_logout layout, using its image, subtitle and title
 * views as click targets, and reports a confirmed choice through OnLogoutDialogListener.
 */
package com.cyletix.lasting.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import app.databinding.TextPairBindingBase2

/**
 * Only the logout button notifies the listener. Close and cancel dismiss silently. A dialog the
 * system re-created has no listener, so it closes at once.
 */
class LogoutDialog(val listener: OnLogoutDialogListener? = null) : DialogFragment() {

    private lateinit var mBinding: TextPairBindingBase2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dismiss() does not end this method: the dialog is still inflated, wired and returned
        // below.
        if (listener == null) dismiss()
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false)

        mBinding.mImageView.setOnClickListener {
            dismiss()
        }
        mBinding.mSubtitleView.setOnClickListener {
            // The listener runs before dismiss, so whatever onLogout starts begins while this
            // fragment is still shown.
            listener?.onLogout()
            dismiss()
        }
        mBinding.mTitleView.setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        return builder.create()
    }

    /**
     * The host implements this to carry out the logout; the dialog itself only forwards the tap.
     */
    interface OnLogoutDialogListener {
        fun onLogout()
    }

    companion object {
        /**
         * Simple class name, exposed to Java as a static field, for use as a fragment tag.
         */
        @JvmField
        val TAG: String = LogoutDialog::class.java.simpleName
    }
}
