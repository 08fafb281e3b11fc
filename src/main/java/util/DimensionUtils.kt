package util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2

/** Drawables by resource and dp sizes in pixels, for the views and bindings. */
object DimensionUtils {

    /** The drawable (vector ones included) of [id], or null when there is none. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    /** This many dp in whole pixels of the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Scrolls [pager] to page [item] over [duration] ms (ViewPager2 has no duration of its own). */
    @JvmStatic
    fun smoothScrollTo(pager: ViewPager2, item: Int, duration: Int) {
        val distance = pager.width * (item - pager.currentItem)
        var dragged = 0
        val animator = ValueAnimator.ofInt(0, distance)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            pager.fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { pager.beginFakeDrag() }
            override fun onAnimationEnd(animation: Animator) { pager.endFakeDrag() }
        })
        animator.duration = duration.toLong()
        animator.start()
    }
}
