package com.cyletix.lasting.legacy.misc

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.extensions.dp
import com.cyletix.lasting.legacy.util.Util
import kotlin.math.roundToInt

/**
 * Draws the spanned text inside a rounded rect with an orange outline.
 */
class RoundedBackgroundSpan(private var padding: Int) : ReplacementSpan() {

    /**
     * Returns the text width plus the padding on both sides and leaves fm untouched, so line
     * height is unchanged and the padded outline drawn below fits this width.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return measureText(paint, text, start, end).roundToInt() + 2 * padding.dp
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        // Horizontal padding goes through dp, while the 5f above and below is in raw pixels.
        val noBleedRectF = RectF(
            x,
            top - 5f,
            x + measureText(paint, text, start, end) + 2 * padding.dp,
            bottom + 5f
        )
        paint.style = Paint.Style.FILL

        paint.color = Color.TRANSPARENT
        canvas.drawRoundRect(noBleedRectF, 8f, 8f, paint)

        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(ReduxLastingApplication.context, R.color.orange)
        paint.strokeWidth = Util.convertDPToPixels(1).toFloat()
        canvas.drawRoundRect(noBleedRectF, 8f, 8f, paint)

        // The paint is shared and was left in STROKE; FILL is restored first, since stroked text
        // draws hollow glyphs.
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(ReduxLastingApplication.context, R.color.black_text)
        canvas.drawText(text, start, end, x + padding.dp, y.toFloat(), paint)
    }

    private fun measureText(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        return paint.measureText(text, start, end)
    }
}
