/*
 * Draws a three-button tab bar whose highlight is one indicator view, a third of the screen wide,
 * that slides under the selected button. After inflation each button's clicks go through the base
 * TabBar's buttonPressed, and the first tab starts as the current selection. Whether a tab is
 * chosen by click or by type, the selection changes first and animateButtonSelection then moves
 * the indicator's left margin to that tab's slot.
 */
package com.cyletix.lasting.legacy.ui.explore

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.TabBar

class ExploreTabs(context: Context, attrs: AttributeSet) : TabBar(context, attrs) {
    private var series = ExploreTabButton(SERIES)
    private var moments = ExploreTabButton(MOMENTS)
    private var reminders = ExploreTabButton(REMINDERS)
    var selectionView: View? = null
    private var screenWidth = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        series.button = findViewById(R.id.series_button)
        series.button?.setOnClickListener { buttonPressed(series) }
        moments.button = findViewById(R.id.moments_button)
        moments.button?.setOnClickListener { buttonPressed(moments) }
        reminders.button = findViewById(R.id.reminders_button)
        reminders.button?.setOnClickListener { buttonPressed(reminders) }
        selectionView = findViewById(R.id.selection_view)
        // Full display width from system resources, not this view's own width, so slot positions
        // assume the bar spans the screen.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Needs selection_view to exist inside a RelativeLayout, or the cast throws; on a 1080 px
        // display each slot and the indicator are 360 px wide.
        val params1 = selectionView?.layoutParams as RelativeLayout.LayoutParams
        params1.width = screenWidth / TAB_COUNT
        selectionView?.layoutParams = params1
        currentSelection = series
    }



    /**
     * An unknown type highlights nothing, yet the indicator is still animated toward the current
     * selection.
     */
    override fun setButtonHighlighted(type: Int) {
        if (type == SERIES) {
            setButtonHighlighted(series)
        } else if (type == MOMENTS) {
            setButtonHighlighted(moments)
        } else if (type == REMINDERS) {
            setButtonHighlighted(reminders)
        }
        animateButtonSelection()
    }

    override fun buttonPressed(button: TabButton) {
        super.buttonPressed(button)
        animateButtonSelection()
    }

    // Slides the selection indicator from its current margin to the selected tab's slot.
    private fun animateButtonSelection() {
        if (currentSelection == null) {
            return
        }

        val params1 = selectionView?.layoutParams as RelativeLayout.LayoutParams
        selectionView?.layoutParams = params1
        // Starting from the present margin lets a new slide begin wherever the indicator sits,
        // even mid-animation.
        val begin = params1.leftMargin

        var to = screenWidth / TAB_COUNT

        when (currentSelection?.type) {

            SERIES -> {
                to = 0
            }

            MOMENTS -> {
                to = screenWidth / TAB_COUNT
            }

            REMINDERS -> {
                // Slot start is slot width times index, so 1080 px gives 0, 360 and 720; integer
                // division drops any remainder, so 1081 px still gives 720.
                to = screenWidth / TAB_COUNT * 2
            }

            else -> {
                to = 0
            }
        }


        val animator = ValueAnimator.ofInt(begin, to)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val  params = selectionView?.layoutParams as RelativeLayout.LayoutParams
            params.leftMargin = value
            // Reassigning the params makes the view lay out again with the new margin on every
            // frame.
            selectionView?.layoutParams = params
        }
        animator.duration = 300
        animator.start()
    }

    companion object {
        const val SERIES = 0
        const val MOMENTS = 1
        const val REMINDERS = 2
        const val TAB_COUNT = 3
    }

    private inner class ExploreTabButton(type: Int) : TabButton(type) {
        var button: TextView? = null

        /**
         * Left empty, so the selected tab shows only through the sliding indicator.
         */
        override fun setHighlighted(highlighted: Boolean) {}
    }
}
