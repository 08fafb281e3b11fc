package android.support.v4.media

import android.content.Context
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup

/**
 * The app's message alert, called by this name from many screens.
 */
object a_2 {

    /** Shows [message] under [title] in the app's alert dialog and returns it, or null when nothing is shown. */
    @JvmStatic
    fun A0(context: Context?, title: String?, message: String?) = AlertPopup.showAlert(context, title, message)
}
