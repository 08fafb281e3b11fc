/*
 * Builds an AlertDialog from the discard-answer layout and places the given message into the title
 * through a format string. The icon runs ClickListener case 0, which dismisses the dialog; the
 * subtitle gets a ClickDispatcher with id 1 and this dialog.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.IconTextPairBindingBase
import com.garvovel.lasting.R

/**
 * A dialog the system re-created has no message or listener, so it closes at once.
 */
class DiscardAnswerDialog(private val message: String? = null, val listener: DiscardListener? = null) : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding : IconTextPairBindingBase

    interface DiscardListener {
        fun onDiscard(dialog: Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dismiss() is only requested here; the view is still built and a dialog returned, because
        // onCreateDialog must return one.
        if (listener == null) dismiss()

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_discard_answer, null, false)
        val discardText = getString(R.string.discard_answer_p_label, message)
        mBinding.titleView.text = discardText
        mBinding.iconView.setOnClickListener(ClickListener(0,this))
        mBinding.subtitleView.setOnClickListener(ClickDispatcher(1, this))

        val builder = AlertDialog.Builder(activity)
                .setView(mBinding.root)
        return builder.create()
    }
}
