/*
 * Applies each animation frame in one of two ways chosen by mode: mode 0 slides a bitmap drawable
 * over a bottom navigation bar, and any other mode sets a layout weight and relayouts the header's
 * progress view.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.google.android.material.bottomnavigation.BottomNavigationView

class MultiModeAnimatorUpdateListener(private val mode: Int, private val host: ViewGroup, private val target: Any): ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    when(mode) {
      0 -> {
        val drawable = target as BitmapDrawable
        val navView = host as BottomNavigationView

        // Top follows the animated Int and bottom adds the bar's height, so top 100 with height 56
        // gives bottom 156 and the drawable keeps the bar's size.
        drawable.setBounds(
                navView.left,
                animator.animatedValue as Int,
                navView.right,
                (animator.animatedValue as Int) + navView.height
        )
      }

      else -> {
        (target as LinearLayout.LayoutParams).weight = animator.animatedValue as Float

        (host as Header).progress?.requestLayout()
      }
    }
  }
}
