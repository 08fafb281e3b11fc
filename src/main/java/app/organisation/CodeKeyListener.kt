package app.organisation

import android.view.KeyEvent
import android.view.View

/**
 * Submits the organisation code on the key-down of Enter and consumes it; other keys pass through.
 */
class CodeKeyListener(private val fragment: OrganisationCodeBaseFragment<*>) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.submitCode()
            return true
        }
        return false
    }
}
