/*
 * Finishes the Activity that hosts the given Header when it is clicked; both branches of the type
 * switch do the same thing, and the click does nothing when the header's context is not an
 * Activity.
 */
package app.dialogs2

import android.app.Activity
import android.view.View
import com.cyletix.lasting.legacy.ui.base.widgets.Header

/**
 * Header 点击监听器。
 */
class HeaderClickListener(
    val header: Header,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                if (header.context is Activity) {
                    (header.context as Activity).finish()
                }
            }
            else -> {
                if (header.context is Activity) {
                    (header.context as Activity).finish()
                }
            }
        }
    }
}
