/*
 * Applies a VectorTextViewParams bundle to a TextView by resolving one icon size, loading up to
 * four compound drawables, resizing and tinting each, then placing them and setting padding. Each
 * drawable comes from an explicit Drawable first, else from its resource id, and size and padding
 * likewise prefer pixel values over dimension resources.
 */
package view.drawable

import android.graphics.drawable.Drawable
import android.widget.TextView
import extensions.applyTint
import extensions.resized
import ui.vectortextview.VectorTextViewParams
import util.DimensionUtils

internal fun TextView.applyVectorTextViewParams(params: VectorTextViewParams): Unit = params.run {
    var startImage: Drawable? = null
    var topImage: Drawable? = null
    var endImage: Drawable? = null
    var bottomImage: Drawable? = null
    // Height falls back from iconHeight to heightRes to squareSizeRes, and width resolves the same
    // way, so setting only squareSizeRes gives a square icon; with none set the value is null.
    val height = this.iconHeight ?: this.heightRes?.let(context.resources::getDimensionPixelSize)
        ?: this.squareSizeRes?.let(context.resources::getDimensionPixelSize)
    val width = this.iconWidth ?: this.widthRes?.let(context.resources::getDimensionPixelSize)
        ?: this.squareSizeRes?.let(context.resources::getDimensionPixelSize)

    // A side with neither drawableStart nor drawableStartRes stays null, and null leaves that side
    // empty when the drawables are placed.
    val startImageResId: Drawable? = this.drawableStart ?: this.drawableStartRes?.let {DimensionUtils.getDrawable(context, it)}
    startImageResId?.let {
        startImage = it.resized(context, width, height)
        startImage.applyTint(tintColor)
    }


    val topImageResId: Drawable? = this.drawableTop ?: this.drawableTopRes?.let {DimensionUtils.getDrawable(context, it)}
    topImageResId?.let {
        topImage = it.resized(context, width, height)
        topImage.applyTint(tintColor)
    }

    val endImageResId: Drawable? = this.drawableEnd ?: this.drawableEndRes?.let {DimensionUtils.getDrawable(context, it)}
    endImageResId?.let {
        endImage = it.resized(context, width, height)
        endImage.applyTint(tintColor)
    }


    val bottomImageResId: Drawable? = this.drawableBottom ?: this.drawableBottomRes?.let {DimensionUtils.getDrawable(context, it)}
    bottomImageResId?.let {
        bottomImage = it.resized(context, width, height)
        bottomImage.applyTint(tintColor)
    }

    // In RTL layouts the start and end drawables swap sides.
    if (isRtlLayout) {
        // Intrinsic bounds are used, so each drawable's size after resizing decides how large it
        // appears.
        this@applyVectorTextViewParams.setCompoundDrawablesWithIntrinsicBounds(
            endImage,
            topImage,
            startImage,
            bottomImage
        )
    } else {
        this@applyVectorTextViewParams.setCompoundDrawablesWithIntrinsicBounds(
            startImage,
            topImage,
            endImage,
            bottomImage
        )
    }

    // Pixel padding wins over compoundDrawablePaddingRes, and with neither set the view's existing
    // padding is left unchanged.
    this.compoundDrawablePadding?.let(this@applyVectorTextViewParams::setCompoundDrawablePadding)
        ?: this.compoundDrawablePaddingRes?.let {
            this@applyVectorTextViewParams.setCompoundDrawablePadding(
                context.resources.getDimensionPixelSize(
                    it
                )
            )
        }
}
