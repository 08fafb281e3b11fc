package ui

import android.app.Activity
import androidx.annotation.ColorRes

/** Fills the activity's window background with a colour resource. */
fun Activity.setWindowBackground(@ColorRes colorRes: Int) {
    window.setBackgroundDrawableResource(colorRes)
}
