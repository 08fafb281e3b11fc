/*
 * Shows an alert dialog built from a data-binding layout; tapping its title view dismisses it
 * through a ClickDispatcher created with type 0.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.SingleTextBinding2
import com.garvovel.lasting.R

class AccountDeletedDialogFragment : DialogFragment() {
    companion object {
        /**
         * Zero selects the ClickDispatcher branch that casts its target back to this fragment and
         * dismisses it, so this value and that branch must match.
         */
        @JvmField
        val DIALOG_ID = 0
    }

    /**
     * Assigned only inside onCreateDialog, so reading it before the dialog is built throws.
     */
    lateinit var mBinding: SingleTextBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(activity).apply {
                mBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@AccountDeletedDialogFragment.context),
                    R.layout.dialog_account_deleted,
                    null,
                    false
                )
                mBinding.titleView.setOnClickListener(
                    ClickDispatcher(
                        DIALOG_ID,
                        this@AccountDeletedDialogFragment
                    )
                )

                setView(mBinding.root)
            }.create()
}
