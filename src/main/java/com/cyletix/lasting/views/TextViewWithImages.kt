/*
 * Replaces every [img src=name/] token in text with an ImageSpan of the drawable resource of that
 * name, sized to the line height. The text is always stored as a Spannable. For example, [img
 * src=ic_star/] is looked up as the drawable resource ic_star.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppUtils
import java.util.regex.Pattern

class TextViewWithImages(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    companion object {
        private val spannableFactory: Spannable.Factory = Spannable.Factory.getInstance()
    }

    override fun setText(text: CharSequence, type: BufferType) {
        val spannable = spannableFactory.newSpannable(text)

        // The \Q and \E pairs quote the literal parts; group 1 captures the name, made only of
        // letters, digits and underscores.
        val pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E")
        val matcher = pattern.matcher(spannable)

        while (matcher.find()) {
            // ImageSpans lying wholly inside the token are removed first. If a span reaches
            // outside it, removal stops and the token gets no new span.
            var allWithinRangeRemoved = true
            for (span in spannable.getSpans(
                matcher.start(),
                matcher.end(),
                ImageSpan::class.java
            )) {
                if (spannable.getSpanStart(span) < matcher.start() || spannable.getSpanEnd(span) > matcher.end()) {
                    allWithinRangeRemoved = false
                    break
                } else {
                    spannable.removeSpan(span)
                }
            }

            val placeholderName = spannable.subSequence(matcher.start(1), matcher.end(1)).toString()
            val trimmedName = placeholderName.trim { it <= ' ' }

            val drawable = AppUtils.getDrawableCompat(
                context,
                context.resources.getIdentifier(
                    trimmedName,
                    "drawable",
                    context.packageName
                )
            )

            // A square the height of one line, so the image sits in line with the text.
            drawable?.setBounds(0, 0, lineHeight, lineHeight)
            if (allWithinRangeRemoved) {
                spannable.setSpan(
                    if (drawable != null) ImageSpan(drawable) else null,
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Always stored as SPANNABLE, whatever buffer type was passed in.
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
