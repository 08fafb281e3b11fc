/*
 * When the animation ends, including after a cancel, removes the bitmap drawable from the
 * container's overlay; the other callbacks do nothing.
 */
package app.ui.anim

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup

class OverlayRemovingAnimatorListener(private val container: ViewGroup, private val drawable: BitmapDrawable): Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationEnd(animation: Animator) {
    container.overlay.remove(drawable)
  }

  override fun onAnimationRepeat(animation: Animator) {}

  override fun onAnimationStart(animation: Animator) {}
}
