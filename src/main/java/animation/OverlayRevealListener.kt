package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/**
 * Ends a slide-in drawn on the parent's overlay: the snapshot leaves the overlay and the real view
 * is shown in its place.
 */
class OverlayRevealListener(
    private val parent: ViewGroup,
    private val snapshot: Drawable,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        parent.overlay.remove(snapshot)
        view.visibility = View.VISIBLE
    }
}
