/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, during touch interception,
 * whether the pager and other ancestors may take the gesture. On a down event it claims the
 * gesture. On later moves it compares the drag with the pager's axis and with whether the child
 * can still scroll that way. touchStartX and touchStartY carry the down position across those
 * calls.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Only the first child is considered.
     */
    private val child: View?
        private get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain to the nearest ViewPager2 and yields null when there is none.
     */
    private val parentViewPager: ViewPager2?
        private get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = if (parent is View) parent else null
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(
        orientation: Int,
        delta: Float
    ): Boolean {
        // Dragging toward positive x or y moves the content toward its start, so the scroll
        // direction is the negated sign of the delta.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 are the ViewPager2 horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    // Keeps the parent pager from taking the gesture while the child can still scroll along it.
    private fun canChildScroll(ev: MotionEvent): Boolean {
        val orientation = this.parentViewPager?.orientation ?: return true
        // If the child cannot scroll either way along the pager's axis, ancestors are left to
        // intercept as they normally would.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return true
        if (ev.action == MotionEvent.ACTION_DOWN) {
            this.touchStartX = ev.x
            this.touchStartY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val x = ev.x
            val dx = x - touchStartX
            val y = ev.getY()
            val dy = y - touchStartY
            val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Halving the movement along the pager's axis makes the cross axis win more easily;
            // horizontally, dx=30 and dy=20 give 15 against 20.
            val scaledDx: Float = abs(dx) * (if (isHorizontal) 0.5f else 1.0f)
            val scaledDy: Float = abs(dy) * (if (isHorizontal) 1.0f else 0.5f)
            if (scaledDx > touchSlop.toFloat() || scaledDy > touchSlop.toFloat()) {
                // With dx=30 and dy=20, the cross axis wins, so ancestors may intercept. Otherwise
                // the gesture is kept only while the child can scroll in the drag direction.
                if (isHorizontal == scaledDy > scaledDx) {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    val b = this.canChildScroll(
                        orientation,
                        if (isHorizontal) dx else dy
                    )
                    this.parent.requestDisallowInterceptTouchEvent(b)
                }
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The result is ignored, and interception itself is left to FrameLayout.
        canChildScroll(ev)
        return super.onInterceptTouchEvent(ev)
    }

    init {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }
}
