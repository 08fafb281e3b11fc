/*
 * An image view that maps the bottom slice of its drawable onto the padded view area through the
 * image matrix. The matrix is recomputed on every frame change, before the frame is applied.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet

class BottomCropImage(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // With no drawable there is nothing to map, so only the frame is set.
        if (drawable == null) return super.setFrame(l, t, r, b)

        val matrix = imageMatrix
        // Uses the measured size because the new frame has not been applied yet.
        val viewWidth = measuredWidth - paddingLeft - paddingRight
        val viewHeight = measuredHeight - paddingTop - paddingBottom
        val bitmapWidth: Int = drawable.intrinsicWidth
        val bitmapHeight: Int = drawable.intrinsicHeight

        val widthFactor: Float
        val heightFactor: Float
        // Compares aspect ratios by cross-multiplying, which avoids integer division.
        if (bitmapWidth * viewHeight > viewWidth * bitmapHeight) {
            widthFactor = viewHeight.toFloat()
            heightFactor = bitmapHeight.toFloat()
        } else {
            widthFactor = viewWidth.toFloat()
            heightFactor = bitmapWidth.toFloat()
        }
        val viewScaleRatio = widthFactor / heightFactor

        // For a 100x300 drawable in a 200x200 view, the ratio is 2 and the top is 300 - 100 = 200,
        // so rows 200 to 300 fill the view at twice their size.
        val src = RectF(0f, bitmapHeight - viewHeight / viewScaleRatio, bitmapWidth.toFloat(), bitmapHeight.toFloat())
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

        matrix.setRectToRect(src, viewRect, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
