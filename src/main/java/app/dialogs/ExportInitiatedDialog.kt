/*
 * Shows an AlertDialog saying an export began, with fileName bound into the layout text. fileName
 * is read only when onCreateDialog builds the view, so it must be set before the dialog is shown,
 * and later changes do not appear.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ExportDialogBinding
import com.garvovel.lasting.R

class ExportInitiatedDialog: DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding : ExportDialogBinding

    /**
     * May stay null; it is handed to the binding as it is.
     */
    var fileName: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_export_initiated, null, false)
        mBinding.setText(fileName)
        // Tapping Done dismisses the dialog through case 2.
        mBinding.doneButton.setOnClickListener(ClickListener(2,this))

        val builder = AlertDialog.Builder(activity)
                .setView(mBinding.root)
        return builder.create()
    }
}
