/*
 * Animates a fake drag of the pager, so the scroll length, duration and easing come from a
 * ValueAnimator instead of the pager.
 */
package app.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Scrolls to [item] over [duration] milliseconds by dragging the pager, where setCurrentItem would
 * use the pager's own fixed speed.
 */
fun ViewPager2.setCurrentItemSmooth(item: Int, duration: Int) {
    // With width 1080, going from page 1 to page 3 gives 2160 px; going back gives a negative
    // distance.
    val pxToDrag = width * (item - currentItem)
    var previousValue = 0
    ValueAnimator.ofInt(0, pxToDrag).apply {
        addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Int
            // Only the change since the last frame is dragged, negated so that a positive distance
            // moves to later pages.
            fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }
        })
        interpolator = AccelerateDecelerateInterpolator()
        this.duration = duration.toLong()
        start()
    }
}
