package app.dialogs2

import android.view.View

/**
 * Taps in the exit-session dialog: 0 closes it, 1 confirms leaving the session and closes it.
 */
class DialogClickListener(private val dialog: ExitSessionDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 1) dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
