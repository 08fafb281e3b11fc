package app.comparison2

import android.view.View
import android.widget.ScrollView

/**
 * Reports to the fragment's scroll indicator how far [scrollView] has scrolled past [endLabel]:
 * 0 above the label's midpoint, 1 past its bottom, in between linearly; [label] is the indicator's text.
 * [mode] 0 is the only job.
 */
class ScrollRunnable(
    private val scrollView: ScrollView,
    private val endLabel: View,
    private val fragment: BaseComparisonFragment<*>,
    private val label: String?,
    private val mode: Int
) : Runnable {

    override fun run() {
        val text = label ?: return
        // Progress is reported only while the view can still scroll down.
        if (scrollView.canScrollVertically(1)) {
            val currentScrollY = scrollView.scrollY
            // For example, with top 100 and bottom 300, start is 200, and scrollY 250 gives 50/100 = 0.5.
            val halfHeight = (endLabel.bottom - endLabel.top) / 2
            val startScrollY = endLabel.top + halfHeight
            val endScrollY = endLabel.bottom
            val progress = when {
                currentScrollY < startScrollY -> 0.0f
                currentScrollY <= endScrollY -> (currentScrollY - startScrollY).toFloat() / halfHeight
                else -> 1.0f
            }
            fragment.mCallback?.onScrollProgress(text, progress)
        }
    }
}
