/*
 * Span that replaces its text range with the same text drawn inside a rounded rectangle with a 1
 * dp outline. getSize and draw use the same width formula, text width plus padding on both sides,
 * so the space reserved in the line matches what draw fills.
 */
package app.text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.util.AppUtils
import util.DimensionUtils
import kotlin.math.roundToInt
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R

/**
 * A [ReplacementSpan] that draws a rounded background and text.
 */
class RoundedBackgroundSpan2 : ReplacementSpan() {

    @JvmField
    var horizontalPadding: Int = 10

    /**
     * Overrides the declared default, so a new span starts with zero padding until a caller sets
     * horizontalPadding.
     */
    init {
        horizontalPadding = 0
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
        // The box reaches 5 px above top and below bottom. For example, if
        // dpToPx(horizontalPadding) is 12 and the text measures 40, the rect spans x to x + 64,
        // and the text starts at x + 12.
        val rect = RectF(
            x,
            top.toFloat() - 5,
            x + paint.measureText(text, start, end) + 2 * DimensionUtils.dpToPx(horizontalPadding),
            bottom.toFloat() + 5
        )

        // Draw the rounded background
        paint.style = Paint.Style.FILL
        paint.color = android.graphics.Color.TRANSPARENT
        canvas.drawRoundRect(rect, 8f, 8f, paint)

        // Draw the border
        paint.style = Paint.Style.STROKE
        paint.color = AppUtils.getColor(MainApplication.AppContextHolder.getAppContext(), R.color.colorPrimary)
        paint.strokeWidth = DimensionUtils.dpToPx(1).toFloat()
        canvas.drawRoundRect(rect, 8f, 8f, paint)

        // Reset the paint style for text
        paint.style = Paint.Style.FILL
        // After drawing, the paint is left with FILL style, this color and the 1 dp stroke width.
        paint.color = AppUtils.getColor(MainApplication.AppContextHolder.getAppContext(), R.color.black)
        canvas.drawText(text, start, end, x + DimensionUtils.dpToPx(horizontalPadding), y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The reported width covers the text plus the padding added on both sides in draw.
        return paint.measureText(text, start, end).roundToInt() + 2 * DimensionUtils.dpToPx(horizontalPadding)
    }
}
