package com.cyletix.lasting.legacy.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One content section of a key concept's detail page (root of key_concepts_section): a heading
 * above its body text. The fragment sets the texts and colours.
 */
class KeyConceptsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var heading: TextView? = TextView(context)
    var body: TextView? = TextView(context)

    init {
        orientation = VERTICAL
        addView(heading, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
