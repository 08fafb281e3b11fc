/*
 * An image view that scales its drawable uniformly from the top-left corner until it covers the
 * padded area, so any overflow is cut off at the bottom or right. For a 100x300 drawable in a
 * 200x200 view, the scale is 2, and the top 200 rows of the 600-high result are shown.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Applies the frame first, so width and height below already hold the new size.
        super.setFrame(l, t, r, b)
        if (drawable == null) return true
        val matrix = Matrix()

        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom

        val bitmapWidth = drawable.intrinsicWidth
        val bitmapHeight = drawable.intrinsicHeight

        val widthFactor: Float
        val heightFactor: Float
        // A relatively wider drawable is scaled to the view's height and a taller one to its
        // width, which gives the larger of the two scales.
        if (bitmapWidth * viewHeight > viewWidth * bitmapHeight) {
            widthFactor = viewHeight.toFloat()
            heightFactor = bitmapHeight.toFloat()
        } else {
            widthFactor = viewWidth.toFloat()
            heightFactor = bitmapWidth.toFloat()
        }
        val scale: Float = widthFactor / heightFactor
        matrix.setScale(scale, scale)

        imageMatrix = matrix
        return true
    }
}
