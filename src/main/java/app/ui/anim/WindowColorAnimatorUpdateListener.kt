/*
 * Applies each animation frame to one target chosen by mode: 0 sets a window's status bar color
 * from an Int, 1 scales a StarGuideButton's view equally on both axes, and any other mode sets a
 * NavBackButton view's alpha.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.view.Window
import guide.NavBackButton
import guide.StarGuideButton

class WindowColorAnimatorUpdateListener(private val mode: Int, private val target: Any): ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    when(mode) {
      0 -> {
        with((target as Window)) {
          statusBarColor = animator.animatedValue as Int
        }
      }

      1 -> {
        with((target as StarGuideButton).view) {
          scaleX = animator.animatedValue as Float
          scaleY = animator.animatedValue as Float
        }
      }

      else -> (target as NavBackButton).view.alpha = animator.animatedValue as Float
    }
  }
}
