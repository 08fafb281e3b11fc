package animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Moves a snapshot of the view to the animated top position, keeping the view's left, right and
 * height. offset is added to the animated value.
 */
class OverlaySlideUpdateListener(
    private val offset: Int,
    private val view: View,
    private val snapshot: Drawable
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val top = (animation.animatedValue as Int) + offset
        snapshot.setBounds(view.left, top, view.right, top + view.height)
    }
}
