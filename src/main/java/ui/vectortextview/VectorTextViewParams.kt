/*
 * Collects the optional drawables and sizing settings for a vector text view in one data class,
 * where every field defaults to null or false so callers set only what applies.
 */
package ui.vectortextview

import android.graphics.drawable.Drawable

/**
 * Drawables and the RTL flag are vars and can change after construction, while size, padding and
 * tint are vals fixed at creation; each side has both a resource-id field and a Drawable field.
 */
internal data class VectorTextViewParams(

  var drawableStartRes: Int? = null,
  var drawableEndRes: Int? = null,
  var drawableBottomRes: Int? = null,
  var drawableTopRes: Int? = null,
  var drawableStart: Drawable? = null,
  var drawableEnd: Drawable? = null,
  var drawableBottom: Drawable? = null,
  var drawableTop: Drawable? = null,
  var isRtlLayout: Boolean = false,
  // Attributes from vector drawable. Common
  val compoundDrawablePadding: Int? = null,
  val iconWidth: Int? = null,
  val iconHeight: Int? = null,
  val compoundDrawablePaddingRes: Int? = null,
  val tintColor: Int? = null,
  val widthRes: Int? = null,
  val heightRes: Int? = null,
  val squareSizeRes: Int? = null,



  )
