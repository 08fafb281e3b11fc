package j6

import android.view.View
import com.cyletix.lasting.legacy.ui.base.widgets.BaseModalPopup

/**
 * Click handler of a modal popup's controls; [action] tells which control was tapped. Every
 * control closes the popup.
 */
class PopupClickListener(private val popup: BaseModalPopup, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        popup.dismiss()
    }
}
