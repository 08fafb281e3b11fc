package com.cyletix.lasting.legacy.misc

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Wraps a drawable so that its size is the bounds last set on it, not the wrapped drawable's own
 * intrinsic size. Written from its one caller (SessionResultsRecommendationSection), which sets
 * the bounds of a transparent divider to make it the gap between cards: LinearLayout reads a
 * divider's size from getIntrinsicWidth/Height.
 */
class WrappedDrawable(val drawable: Drawable?) : Drawable() {

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        drawable?.setBounds(left, top, right, bottom)
    }

    override fun setChangingConfigurations(configs: Int) {
        drawable?.changingConfigurations = configs
    }

    override fun getChangingConfigurations(): Int = drawable?.changingConfigurations ?: 0

    @Deprecated("Deprecated in Java")
    override fun setDither(dither: Boolean) {
        @Suppress("DEPRECATION")
        drawable?.setDither(dither)
    }

    override fun setFilterBitmap(filter: Boolean) {
        drawable?.isFilterBitmap = filter
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = drawable?.opacity ?: PixelFormat.UNKNOWN

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun getIntrinsicWidth(): Int = drawable?.bounds?.width() ?: 0

    override fun getIntrinsicHeight(): Int = drawable?.bounds?.height() ?: 0

    override fun getMinimumWidth(): Int = intrinsicWidth

    override fun getMinimumHeight(): Int = intrinsicHeight
}
