/*
 * Handles a click on the header's back control: when the header layout's context is an Activity,
 * it calls onBackPressed on it, and otherwise the click does nothing.
 */
package app.header

import android.app.Activity
import android.view.View
import com.cyletix.lasting.v2.components.HeaderLayout

class HeaderBackClickListener(val layout: HeaderLayout, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = layout.context
                if (activity is Activity) activity.onBackPressed()
            }
            else -> {
                val activity = layout.context
                if (activity is Activity) activity.onBackPressed()
            }
        }
    }
}
