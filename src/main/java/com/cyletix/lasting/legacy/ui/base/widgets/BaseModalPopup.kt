/*
 * A RelativeLayout whose dismiss() hides nothing itself. It only calls the stored click listener,
 * passing this view, and does nothing when no listener is set.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

open class BaseModalPopup : RelativeLayout {

    var dismissListener: View.OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setOnDismissListener(listener: View.OnClickListener?) {
        dismissListener = listener
    }

    fun dismiss() {
        dismissListener?.onClick(this)
    }
}
