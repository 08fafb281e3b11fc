/*
 * A ScrollView that adds no behaviour: onScrollChanged only passes through to the superclass, and
 * myScrollChangeListener always reads null and keeps no value set on it.
 */
package com.cyletix.lasting.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class TouchDetectableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ScrollView(context, attrs) {
    var myScrollChangeListener: ScrollChangeListener?
        get() = null
        set(scrollChangeListener) {}

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    interface ScrollChangeListener {}
}
