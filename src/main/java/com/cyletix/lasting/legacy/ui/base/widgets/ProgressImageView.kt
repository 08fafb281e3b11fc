/*
 * Shows progress by drawing two drawables across the whole view, the filled one clipped to the
 * left fraction set by progress and the empty one to the rest.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.garvovel.lasting.R
import androidx.core.content.ContextCompat

class ProgressImageView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var filledDrawable: Drawable? = null
    var emptyDrawable: Drawable? = null
    var progress: Double = 0.0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height

        canvas.save()
        // Example: width 200 and progress 0.25 give x 0..50 filled and 50..200 empty; each
        // drawable is still sized to the whole view, so it is cut rather than squeezed.
        canvas.clipRect(0, 0, (width * progress).toInt(), height)
        filledDrawable?.setBounds(0, 0, width, height)
        filledDrawable?.draw(canvas)
        canvas.restore()

        canvas.save()
        canvas.clipRect((width * progress).toInt(), 0, width, height)
        emptyDrawable?.setBounds(0, 0, width, height)
        emptyDrawable?.draw(canvas)
        canvas.restore()
    }

    fun setProgressColor(color: String?) {
        // Null or blank falls back to the accent color; other strings go to Color.parseColor,
        // which throws for an unknown format.
        if (color == null || color.isBlank()) {
            filledDrawable?.setTint(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            filledDrawable?.setTint(Color.parseColor(color))
        }
    }

    fun setProgressValue(progress: Double) {
        // Clamps to 0..1: -0.5 becomes 0.0, 1.7 becomes 1.0, and NaN fails the first test and
        // becomes 0.0.
        this.progress = if (0.0 < progress) {
            if (1.0 > progress) {
                progress
            } else {
                1.0
            }
        } else {
            0.0
        }
        invalidate()
    }
}
