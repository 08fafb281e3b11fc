package popups

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import app.util.AppUtils

/**
 * Runs [callback] when [dialog] is dismissed, while [activity] is still alive.
 */
class DismissListener(
    private val activity: Activity,
    private val dialog: Dialog?,
    private val callback: () -> Unit
) : DialogInterface.OnDismissListener {

    override fun onDismiss(d: DialogInterface?) {
        if (AppUtils.isContextAlive(activity)) callback()
    }
}
