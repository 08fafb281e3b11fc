package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.IconTextBinding2
import com.garvovel.lasting.R
import settings.PartnerNameFragment

/**
 * The fragment passed in is the one told when the user confirms the unpair; in a dialog the system
 * re-created, the fragment that shows it.
 */
class UnpairAccountDialog(private val fragment: PartnerNameFragment? = null) : DialogFragment() {

    interface UnpairConfirmListener {
        fun onConfirm()
    }

    val listener: UnpairConfirmListener get() = fragment ?: parentFragment as UnpairConfirmListener

    private lateinit var mBinding: IconTextBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog becomes the view's host.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_unpair_account, null, false
        )
        mBinding.iconView.setOnClickListener { dismiss() }
        // Confirming unpairs and closes the dialog; the icon and title close it without unpairing.
        mBinding.subtitleText.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        mBinding.titleText.setOnClickListener { dismiss() }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(mBinding.root)

        return builder.create()
    }
}
