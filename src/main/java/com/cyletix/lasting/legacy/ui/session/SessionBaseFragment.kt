/*
 * Base fragment for session screens that holds the hosting SessionActivity, keeps the Page it
 * shows across recreation by saving and reloading the page id, paints a header gradient from that
 * page's colors, and can make a header shrink as the user drags on it or scrolls. The id written
 * in onSaveInstanceState is read back by restoreState, which runs from both onCreate and
 * onActivityCreated but loads only while page is still null. The shrinking header keeps the last
 * touch point in a shared field between touch events.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Page
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView
import com.cyletix.lasting.legacy.util.Util

open class SessionBaseFragment : BaseFragment() {

    /**
     * Set only when the host is a SessionActivity; with any other host it stays uninitialized and
     * reading it throws.
     */
    protected lateinit var activity: SessionActivity
    var page: Page? = null

    /**
     * Last header touch point in the current drag; null between gestures, so the first move only
     * records a point.
     */
    private var current: Point? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restoreState(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restoreState(savedInstanceState)
    }

    open fun restoreState(savedInstanceState: Bundle?) {
        // A page already set, by a caller or by the earlier call from onCreate, is never replaced.
        if (page == null
                && savedInstanceState != null) {
            // With no saved id, getInt yields 0 and that id is looked up.
            val pageID = savedInstanceState.getInt("pageID")
            page = DataController.shared().getPage(pageID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing is saved when page or its id is null.
        page?.id?.let { outState.putInt("pageID", it.toInt()) }
    }

    fun addGradientToHeader(headerLayout: View) {
        val startColor = page?.gradientStartColorHex
        val endColor = page?.gradientEndColorHex
        if (startColor != null && endColor != null) {
            // Color.parseColor throws on an unparseable string; if either color is missing the
            // background is left as it was.
            val intColor1 = Color.parseColor(startColor)
            val intColor2 = Color.parseColor(endColor)
            headerLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(intColor1, intColor2))
        }
    }

    /**
     * Adds a header view that shrinks on scroll.
     *
     * @param header The header layout view.
     * @param minHeightInDP The minimum shrunken size the header will take in dp.
     */
    protected fun addShrinkingHeaderForScrollView(header: View, scrollView: LastingScrollView, minHeightInDP: Int) {
        val minHeight = Util.convertDPToPixels(minHeightInDP)
        scrollView.setShouldScrollListener(object : LastingScrollView.ShouldScrollListener() {

            override fun shouldScroll(y: Int, oldy: Int): Boolean {
                val params = header.layoutParams as RelativeLayout.LayoutParams

                // Once fully shrunk, every scroll step is allowed through.
                if (params.height == minHeight) {
                    return true
                }
                // A falling scroll position shrinks the header by twice the step, for example y
                // 100 from oldy 110 takes 20 px off, clamped at minHeight, and the step is
                // reported as not to scroll.
                if (y < oldy) {
                    params.height += (y - oldy) * 2
                    if (params.height < minHeight) {
                        params.height = minHeight
                    }
                    header.layoutParams = params
                    return false
                } else {
                    return true
                }
            }
        })

        // Every event is consumed (returns true); lifting or cancelling the touch clears the
        // stored point so the next drag starts fresh.
        header.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                current = null
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                val current = this@SessionBaseFragment.current
                val newPoint = Point(event.x.toInt(), event.y.toInt())

                if (current != null) {
                    val params = header.layoutParams as RelativeLayout.LayoutParams
                    // An upward finger move shrinks the header by the distance moved, for example
                    // y 300 to 280 takes 20 px off, clamped at minHeight; any other move, or a
                    // fully shrunk header, scrolls the scroll view by the same delta instead.
                    if (current.y > newPoint.y && params.height > minHeight) {
                        params.height -= current.y - newPoint.y
                        if (params.height < minHeight) {
                            params.height = minHeight
                        }
                        header.layoutParams = params
                    } else {
                        scrollView.scrollBy(current.x - newPoint.x, current.y - newPoint.y)
                    }
                }
                this@SessionBaseFragment.current = newPoint
            }
            true
        }
    }

}
