package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.ViewGroup

/** Ends a slide-out drawn on the parent's overlay: the snapshot leaves the overlay. */
class OverlayRemovalListener(
    private val parent: ViewGroup,
    private val snapshot: Drawable
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        parent.overlay.remove(snapshot)
    }
}
