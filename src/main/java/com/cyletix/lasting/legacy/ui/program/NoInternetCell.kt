/*
 * Finds the refresh_button child once inflation completes and attaches a click listener to it. The
 * listener can be stored beforehand in listener, or it can be passed later through
 * setRefreshButtonClickListener.
 */
package com.cyletix.lasting.legacy.ui.program

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import com.cyletix.lasting.R

class NoInternetCell : RelativeLayout {
    var listener: OnClickListener? = null
    private var refreshButton: AppCompatImageView? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        refreshButton = findViewById<View>(R.id.refresh_button) as AppCompatImageView?
        listener?.let { refreshButton?.setOnClickListener(it) }
    }

    /**
     * Stores and attaches the listener only when it is non-null and the button has already been
     * found; otherwise the call changes nothing.
     */
    fun setRefreshButtonClickListener(listener: OnClickListener?) {
        if (listener != null && refreshButton != null) {
            this.listener = listener
            if (refreshButton != null) {
                refreshButton?.setOnClickListener(listener)
            }
        }
    }
}
