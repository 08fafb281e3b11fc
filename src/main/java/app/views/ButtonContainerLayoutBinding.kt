package app.views

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The landing page's button container: its root and the three buttons found in it by id.
 */
class ButtonContainerLayoutBinding(
    private val rootView: LinearLayout,
    @JvmField val createAccountButton: TextView,
    @JvmField val loginButton: TextView,
    @JvmField val organisationButton: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
