/*
 * Shows a key concept as a card: its name as the subtitle, its thumbnail loaded with Glide, and a
 * "tap me" label on an accent-colored rounded background. Child views are bound in
 * onFinishInflate, so setKeyConcept and setTapMeVisible only take effect after inflation, and
 * setTapMeVisible fades the label in when it is shown.
 */
package com.cyletix.lasting.legacy.ui.session

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import adapters.BindingAdapters

import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.lasting.R

import app.util.AppUtils

class SessionEvbeBexView(c: Context, attrs: AttributeSet?) : ConstraintLayout(c, attrs) {

    var subtitle: TextView? = null
    var tapMe: TextView? = null
    var imageView: AppCompatImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        subtitle = findViewById(R.id.subtitle)
        tapMe = findViewById(R.id.tap_me)
        imageView = findViewById(R.id.image)
    }

    fun setKeyConcept(keyConcept: KeyConcept) {
        subtitle?.text = keyConcept.name
        imageView?.let {
            var thumbUrl = if (!"lc_live".endsWith("_live")) {
                keyConcept.thumbnailURL?.takeIf { it.startsWith("http://") }?.replace("http://", "https://")
                        ?: keyConcept.thumbnailURL
            } else {
                keyConcept.thumbnailURL
            }

            // Glide is started from the application context, so the load is not tied to this
            // view's activity lifecycle; the thumbnail options come from this view's context.
            Glide.with(MainApplication.appContext)
                    .load(thumbUrl)
                    .apply(BindingAdapters.thumbnailOptions(context))
                    .into(it)
        }

        val color = AppUtils.getColor(context, R.color.colorAccent)
        // The rounded-rectangle drawable is filled with the accent color and used as the "tap me"
        // background.
        val drawable = (AppUtils.getDrawable(context, R.drawable.rounded_rectangle_key_concept) as GradientDrawable).apply {
            this.setColor(color)
        }
        tapMe?.background = drawable
    }

    /**
     * Takes a View visibility constant; only VISIBLE animates, from alpha 0 to 1 over 400 ms after
     * a 700 ms delay, while other values apply at once.
     */
    fun setTapMeVisible( visible: Int) {
        tapMe?.visibility = visible
        if (visible == VISIBLE) {
            tapMe?.alpha = 0.0f
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                addUpdateListener { animation ->
                    tapMe?.alpha = animation.animatedValue as Float
                }
                startDelay = 700
                duration = 400
                start()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
