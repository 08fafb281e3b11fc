/*
 * Asks the user to confirm logout in an AlertDialog built from a three-view layout. The subtitle
 * runs ClickListener case 3, which calls listener.onLogout() and then dismisses. The image and
 * title get DismissClickListener with DEFAULT_VALUE (0) and 1.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TextPairBindingBase2
import com.garvovel.lasting.R

/**
 * Without a host, the dialog must be shown by a fragment that implements LogoutListener, or the
 * cast in listener fails on confirm.
 */
class LogoutDialog(private val host: LogoutListener? = null) : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The listener passed in; in a dialog the system re-created, the fragment that shows it. */
    val listener: LogoutListener get() = host ?: parentFragment as LogoutListener

    private lateinit var mBinding: TextPairBindingBase2

    interface LogoutListener {
        fun onLogout()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false)
        mBinding.mImageView.setOnClickListener(DismissClickListener(this, DEFAULT_VALUE))
        mBinding.mSubtitleView.setOnClickListener(ClickListener(3, this))
        mBinding.mTitleView.setOnClickListener(DismissClickListener(this, 1))

        val builder = AlertDialog.Builder(activity)
                .setView(mBinding.root)
        return builder.create()
    }

}
