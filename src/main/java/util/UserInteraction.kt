package util

import android.app.Activity
import android.view.WindowManager

/** Stops this activity's window from taking touches. */
fun Activity.disableUserInteraction() {
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
