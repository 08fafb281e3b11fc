/*
 * Styles parts of a Spannable in place and returns the same object so calls chain. Each text-based
 * helper targets only the first occurrence of its substring, and resource and asset lookups go
 * through the application context.
 */
package com.cyletix.lasting.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.legacy.misc.ClickSpan
import com.cyletix.lasting.legacy.misc.CustomTypefaceSpan

/**
 * Bold, click handling and color all share one range; color is a color resource id, not an ARGB
 * value.
 */
fun Spannable.createTappableText(color: Int, highlightedText: String, clickHandler: (View) -> Unit) : Spannable {
    val index = this.toString().indexOf(highlightedText)
    val recentClickableSpan = object : ClickSpan() {
        override fun onClick(widget: View) {
            clickHandler(widget)
        }
    }

    //Add styles to span text (get start index of highlighted text)
    this.setSpan(StyleSpan(Typeface.BOLD), index, index + highlightedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    //Make sure to set click listener for span text
    this.setSpan(recentClickableSpan, index, index + highlightedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    //Set color for span text
    this.setSpan(ForegroundColorSpan(ContextCompat.getColor(ReduxLastingApplication.context, color)),
        index, index + highlightedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

/**
 * Puts the image over the single character before position, so position is an exclusive end:
 * position 5 covers index 4.
 */
fun Spannable.insertImageIntoText(drawable: Int, position: Int) : Spannable {
    val imageDrawable = ContextCompat.getDrawable(ReduxLastingApplication.context, drawable)

    // ImageSpan draws using the drawable's bounds, which are empty until set here.
    imageDrawable?.setBounds(0, 0, imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
    // A missing drawable leaves the text unchanged.
    imageDrawable?.let { this.setSpan(ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE), position - 1, position, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
    return this
}

/**
 * Applies one font to every listed substring.
 */
fun Spannable.changeFontSubstring(fontName: String, vararg highlightedTexts: String) : Spannable {
    highlightedTexts.forEach { highlightedText ->
        val index = this.toString().indexOf(highlightedText)
        // Loads fonts/<fontName>.ttf from assets once per substring.
        val interFontSpanCompat =
            CustomTypefaceSpan(Typeface.createFromAsset(ReduxLastingApplication.context.assets, "fonts/${fontName}.ttf"))
        this.setSpan(interFontSpanCompat, index, index + highlightedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}

fun Spannable.changeBoldText(highlightedText: String) : Spannable {
    val index = this.toString().indexOf(highlightedText)
    //Add styles to span text (get start index of highlighted text)
    this.setSpan(StyleSpan(Typeface.BOLD), index, index + highlightedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

fun Spannable.createStrikeThroughText(highlightedText: String) : Spannable {
    // CharSequence.indexOf finds the same first match as the toString lookups above.
    val startIndex = this.indexOf(highlightedText)

    val strikethroughSpanStyle = StrikethroughSpan()
    this.setSpan(strikethroughSpanStyle, startIndex, startIndex + highlightedText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}
