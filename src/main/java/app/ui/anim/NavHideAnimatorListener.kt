/*
 * When the animation ends, removes the bitmap drawable from the container's overlay and shows the
 * bottom navigation bar again; the other callbacks do nothing.
 */
package app.ui.anim

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavHideAnimatorListener(private val container: ViewGroup, private val drawable: BitmapDrawable, private val navView: BottomNavigationView): Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {}

  /**
   * Animator.cancel() also sends onAnimationEnd, so a cancelled slide still restores the bar.
   */
  override fun onAnimationEnd(animation: Animator) {
    container.overlay.remove(drawable)

    navView.visibility = View.VISIBLE
  }

  override fun onAnimationRepeat(animation: Animator) {}

  override fun onAnimationStart(animation: Animator) {}
}
