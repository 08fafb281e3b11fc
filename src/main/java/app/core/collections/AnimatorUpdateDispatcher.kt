package app.core.collections

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Kinds 0, 1 and 2 each expect specific target and view types; any other kind animates a layout
 * weight.
 */
class AnimatorUpdateDispatcher(private val target: Any, private val view: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The animated view's parent is redrawn on every frame.
                (view.parent as? View)?.invalidate()
            }
            1 -> {
                target as BitmapDrawable
                view as BottomNavigationView
                val top = animation.animatedValue as Int
                target.setBounds(view.left, top, view.right, top + view.height)
            }
            2 -> {
                target as kotlin.jvm.internal.Ref.IntRef
                view as ViewPager2
                val currentValue = animation.animatedValue as Int
                // Offset is the negated change since the last frame, e.g. element = 100 and value
                // 130 give -30, which the pager's fake drag turns into a 30 px scroll.
                val offset = -(currentValue - target.element).toFloat()
                // Fed into the pager's fake drag while one is running.
                if (view.isFakeDragging) {
                    view.fakeDragBy(offset)
                }
                // Stored so the next frame yields only a delta, not the full value.
                target.element = currentValue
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
