/*
 * A snackbar body inflated from view_snackbar_copied. As an AnimatedSnackBar, it enters by growing
 * its message text from nothing to full size.
 */
package com.cyletix.lasting.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvovel.lasting.R
import snackbar.AnimatedSnackBar

class CopiedSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), AnimatedSnackBar {

    init {
        inflate(context, R.layout.view_snackbar_copied, this)
        // Lets the message draw into the padding while the overshoot briefly takes it past full
        // size.
        clipToPadding = false
    }

    override fun animateIn() {
        // The message is looked up on each call, so it must exist in the inflated layout.
        val scaleView = findViewById<TextView>(R.id.message)
        val scaleX = ObjectAnimator.ofFloat(scaleView, View.SCALE_X, 0.0f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(scaleView, View.SCALE_Y, 0.0f, 1.0f)
        val scale = AnimatorSet().apply {
            // Scales past 1.0 and settles back over the 500 ms run, with both axes played
            // together.
            interpolator = OvershootInterpolator()
            duration = 500
            playTogether(scaleX, scaleY)
        }
        scale.start()
    }

    override fun reset() {

    }
}
