package app.core.collections

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.google.android.material.bottomnavigation.BottomNavigationView
import j.x_2

/**
 * Kinds 0, 1 and 2 each expect specific target and view types; any other kind animates a layout
 * weight.
 */
class AnimatorUpdateDispatcher(private val target: Any, private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                target as x_2.c
                (target.`this$0`.d.parent as View).invalidate()
            }
            1 -> {
                target as BitmapDrawable
                view as BottomNavigationView
                val top = animation.animatedValue as Int
                target.setBounds(view.left, top, view.right, top + view.height)
            }
            2 -> {
                target as kv.x_2
                view as ViewPager2
                val currentValue = animation.animatedValue as Int
                // Offset is the negated change since the last frame, e.g. r = 100 and value 130
                // give -30, adding 30 to f.
                val offset = -(currentValue - target.r).toFloat()
                // Feed the delta into the pager's fake drag while one is running
                val dragger = view.E
                if (dragger.b.m) {
                    dragger.f -= offset
                    // Only whole pixels are scrolled; g holds what was already scrolled, so
                    // fractions carry into later frames.
                    val round = Math.round(dragger.f - dragger.g)
                    dragger.g += round
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val horizontal = dragger.a.orientation == 0
                    val dx = if (horizontal) round else 0
                    val dy = if (horizontal) 0 else round
                    val x = if (horizontal) dragger.f else 0.0f
                    val y = if (horizontal) 0.0f else dragger.f
                    dragger.c.scrollBy(dx, dy)
                    val event = MotionEvent.obtain(dragger.h, uptimeMillis, MotionEvent.ACTION_MOVE, x, y, 0)
                    dragger.d.addMovement(event)
                    event.recycle()
                }
                // Stored so the next frame yields only a delta, not the full value.
                target.r = currentValue
            }
            else -> {
                target as LinearLayout.LayoutParams
                view as Header
                target.weight = (animation.animatedValue as Float)
                view.progress?.requestLayout()
            }
        }
    }
}
