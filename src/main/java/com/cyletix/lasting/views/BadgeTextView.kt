/*
 * A text view styled with R.style.TextBadge through a ContextThemeWrapper, whose text can also be
 * set from the BadgeTextView XML attributes.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.garvovel.lasting.R

class BadgeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(ContextThemeWrapper(context, R.style.TextBadge), attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView)
        // Index 0 is the first attribute in the BadgeTextView styleable; the text is set only when
        // that attribute is present.
        a.getString(0)?.also {
            text = it
        }
        a.recycle()
    }
}
