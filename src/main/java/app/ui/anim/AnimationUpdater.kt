/*
 * Applies each animation frame's value to a target chosen by tag. Tags 0 and 1 read an Int colour
 * for a window's navigation bar or a header's icons and texts. Tag 2 and any other tag read a
 * Float alpha for a session view's tapMeView or a FadeTarget's view. The animator must produce the
 * matching value type, or the cast fails on the first update.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Window
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.session.SessionEvbeBexView
import fade.FadeTarget

// Shared update listener; tag selects how the animated value is applied to target.
class AnimationUpdater(val tag: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (tag) {
            0 -> (target as Window).setNavigationBarColor(animation.animatedValue as Int)
            1 -> {
                target as Header
                val iconText = target.iconText
                if (iconText != null) {
                    val drawables = iconText.compoundDrawables
                    if (drawables != null) {
                        for (drawable in drawables) {
                            if (drawable != null) {
                                // SRC_IN keeps each drawable's shape and alpha but replaces its
                                // colour. Null drawables, a missing iconText and null text views
                                // are skipped.
                                drawable.setColorFilter(PorterDuffColorFilter(animation.animatedValue as Int, PorterDuff.Mode.SRC_IN))
                            }
                        }
                    }
                }
                target.titleText?.setTextColor(animation.animatedValue as Int)
                target.subtitleText?.setTextColor(animation.animatedValue as Int)
                target.actionText?.setTextColor(animation.animatedValue as Int)
            }
            2 -> {
                target as SessionEvbeBexView
                val value = animation.animatedValue as Float
                val view = target.tapMeView
                if (view != null) {
                    view.alpha = value
                }
            }
            else -> {
                val alpha = animation.animatedValue as Float
                (target as FadeTarget).view.alpha = alpha
            }
        }
    }
}
