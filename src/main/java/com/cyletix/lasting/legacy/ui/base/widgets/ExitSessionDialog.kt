/*
 * Shows a confirm-exit dialog, built from a data-binding layout inside a platform AlertDialog, and
 * reports the choice through OnExitSessionClickListener. A listener passed to newInstance is kept
 * in a field. If no listener is set when onCreateDialog runs, the parent fragment and then the
 * activity are tried. Only the exit button calls onExit, and every button dismisses.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.ExitSessionDialogBinding
import kotlin.jvm.JvmStatic

class ExitSessionDialog : DialogFragment() {

    private lateinit var mBinding: ExitSessionDialogBinding
    private var mListener: OnExitSessionClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.exit_session_dialog, null, false)

        if (mListener == null)
            // The parent fragment is tried before the activity. If neither implements the
            // interface, the field stays null and the exit button only dismisses.
            mListener = (parentFragment as? OnExitSessionClickListener) ?: (activity as? OnExitSessionClickListener)

        mBinding.closeButton.setOnClickListener { dismiss() }
        mBinding.keepGoing.setOnClickListener { dismiss() }

        mBinding.exitSession.setOnClickListener {
            if(mListener != null)
                mListener!!.onExit()
            dismiss()
        }


        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)
        val dialog = builder.create()

        return dialog
    }

    fun setListener(listener: OnExitSessionClickListener?) {
        mListener = listener
    }

    interface OnExitSessionClickListener{
        fun onExit()
    }

    companion object {
        @JvmStatic
        val TAG: String = ExitSessionDialog::class.java.simpleName

        fun newInstance(
            listener: OnExitSessionClickListener?) : ExitSessionDialog {
            val dialog = ExitSessionDialog()
            dialog.setListener(listener)
            return dialog
        }
    }
}
