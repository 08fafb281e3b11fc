/*
 * Shows the email-sent layout in a plain AlertDialog that has no buttons of its own. Tapping the
 * icon runs ClickListener case 1, which dismisses it, while the text view gets a ClickDispatcher
 * with id 2 and this dialog.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.IconTextBinding
import com.garvovel.lasting.R

class EmailSentDialog: DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding : IconTextBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_email_sent, null, false)
        mBinding.iconView.setOnClickListener(ClickListener(1,this))
        mBinding.textView.setOnClickListener(ClickDispatcher(2, this))

        val builder = AlertDialog.Builder(activity)
                .setView(mBinding.root)
        return builder.create()
    }
}
