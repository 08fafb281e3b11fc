/*
 * Removes the system splash view when the animation it listens to finishes. Its other callbacks do
 * nothing.
 */
package com.cyletix.lasting.v2.scenes.splash

import android.animation.Animator
import android.os.Build
import android.window.SplashScreenView
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.S)
class SplashExitAnimationListener(private val view: SplashScreenView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so the view is removed in that
     * case too.
     */
    override fun onAnimationEnd(animator: Animator) {
        view.remove()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
