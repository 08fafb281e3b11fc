/*
 * A ScrollView that reports every scroll change to an optional scrollListener and otherwise
 * behaves as a plain ScrollView, passing touch events straight through.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LastingScrollView : ScrollView {
    abstract class ShouldScrollListener {
        abstract fun shouldScroll(y: Int, oldy: Int): Boolean
    }
    abstract class ScrollListener {
        abstract fun onScrolled(x: Int, y: Int)
    }

    var scrollListener: ScrollListener? = null
    var currentPointerID = -1
    var p: Point? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener gets the new and the previous vertical offsets, in that order, despite the
        // x and y parameter names; with no listener set, nothing is reported.
        if (scrollListener != null) scrollListener!!.onScrolled(t, oldt)
    }

    // The listener is not used.
    fun setShouldScrollListener(listener: ShouldScrollListener?) {
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

}
