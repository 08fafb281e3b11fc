package extensions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

/** This drawable drawn at [width] x [height] pixels; unchanged when either size is missing. */
fun Drawable.resized(context: Context, width: Int?, height: Int?): Drawable =
    if (width == null || height == null) this
    else BitmapDrawable(context.resources, toBitmap(width, height))

/** Tints this drawable with [color]; nothing happens without a drawable or a colour. */
fun Drawable?.applyTint(color: Int?) {
    if (this != null && color != null) DrawableCompat.setTint(this, color)
}
