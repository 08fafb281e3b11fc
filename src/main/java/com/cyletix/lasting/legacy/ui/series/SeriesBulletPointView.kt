package com.cyletix.lasting.legacy.ui.series

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** One bullet point of a series' description: a line of text. */
class SeriesBulletPointView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val textView: TextView? = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
