/*
 * After a layout pass, stretches firstContainer to the scroll container's height when it is
 * shorter, then unregisters itself so it acts only once. For example, a scroll height of 800 px
 * and a container of 500 px gives 800, while a 900 px container is left as it is.
 */
package app.session.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

internal class KeyConceptLayoutListener(
    private val fragment: KeyConceptsFragment,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val scrollHeight = fragment.binding.scrollContainer.height
        if (fragment.binding.firstContainer.height < scrollHeight) {
            val params = fragment.binding.firstContainer.layoutParams as RelativeLayout.LayoutParams
            params.height = scrollHeight
            fragment.binding.firstContainer.layoutParams = params
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
