/*
 * Ties a drag of a ViewPager2 to an Animator's lifecycle by working directly on the pager's
 * internal members. onAnimationStart resets the helper's counters, records the start time,
 * prepares a velocity tracker and feeds it a synthetic down event. onAnimationEnd closes the drag
 * state, reads the tracked velocity and, when c.G declines it, passes the remaining snap offset
 * on. onAnimationEnd uses the tracker that onAnimationStart obtains, so start must run first.
 */
package app.widgets

import android.animation.Animator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2

class PagerDragAnimatorListener (val pager: ViewPager2): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Ends the fake drag, then flings or snaps the pager to a page
        val recyclerViewTouchEventDispatcher = pager.E
        val scrollEventAdapter = recyclerViewTouchEventDispatcher.b
        val isDragging = scrollEventAdapter.m
        if (isDragging) {
            if (scrollEventAdapter.f != 1 || isDragging) {
                scrollEventAdapter.m = false
                scrollEventAdapter.g()
                if (scrollEventAdapter.g.c == 0) {
                    val targetPosition =
                        scrollEventAdapter.g.a
                    if (targetPosition != scrollEventAdapter.h) {
                        scrollEventAdapter.c(targetPosition)
                    }
                    scrollEventAdapter.d(0)
                    scrollEventAdapter.e()
                } else {
                    scrollEventAdapter.d(2)
                }
            }

            // Velocity is in pixels per second, clamped to the maximum fling velocity that
            // onAnimationStart stored in e.
            recyclerViewTouchEventDispatcher.d.computeCurrentVelocity(
                1000,
                recyclerViewTouchEventDispatcher.e.toFloat(),
            )
            val xVelocity =
                recyclerViewTouchEventDispatcher.d.xVelocity.toInt()
            val yVelocity =
                recyclerViewTouchEventDispatcher.d.yVelocity.toInt()

            val viewPager = recyclerViewTouchEventDispatcher.a

            // Only when c.G returns false for these velocities is the offset from viewPager.B
            // passed to A.d0. A zero offset on both axes skips the call.
            if (!recyclerViewTouchEventDispatcher.c.G(
                    xVelocity,
                    yVelocity,
                )
            ) {
                val snapView =
                    viewPager.B.e(viewPager.x)
                if (snapView != null) {
                    val snapDistance = viewPager.B.b(viewPager.x, snapView)
                    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                        viewPager.A.d0(
                            snapDistance[0],
                            snapDistance[1],
                            false,
                        )
                    }
                }
            }
        }
    }


    /**
     * Cancel does nothing here, because Animator calls onAnimationEnd after a cancel, so the end
     * handling still runs.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        // Starts a fake drag unless the pager is already being dragged
        val helper = pager.E
        val eventAdapter = helper.b
        // The whole setup is skipped while eventAdapter.f equals 1.
        if (eventAdapter.f != 1) {
            helper.g = 0
            helper.f = 0
            helper.h = SystemClock.uptimeMillis()
            // The tracker is obtained once and cleared on later starts. The fling limit is read
            // from the pager's context at that first start and reused afterwards.
            if (helper.d == null) {
                helper.d = VelocityTracker.obtain()
                helper.e = ViewConfiguration.get(helper.a.context).scaledMaximumFlingVelocity
            } else {
                helper.d.clear()
            }
            eventAdapter.e = 4
            eventAdapter.f(true)
            if (eventAdapter.f != 0) {
                helper.c.i0()
            }
            val now = helper.h
            // A down event at (0, 0) stamped with the start time gives the tracker its first
            // sample. It is recycled at once because obtain takes events from a shared pool.
            val ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
            helper.d.addMovement(ev)
            ev.recycle()
        }
    }

}
