package com.cyletix.lasting.legacy.misc

import android.text.style.ClickableSpan
import android.view.View

/** A tappable span whose tap is handled by the subclass. */
abstract class ClickSpan : ClickableSpan() {

    interface ClickListener {
        fun onClick(widget: View)
    }
}
