/*
 * Extends AppCompatEditText to report keyboard state to a single StateListener and to keep click
 * handling from failing on NullPointerExceptions. Focus changes pass the new focus state on, and a
 * back key released before the input method sees it passes false. The three perform-click
 * overrides return true when the framework call throws a NullPointerException.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that notifies its listener when its focus changes and when the back key is released while it has the keyboard
 */
class KeyboardEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * The property setter and setOnKeyboardListener both replace this one listener; null stops
     * notifications.
     */
    var listener: StateListener? = null

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        listener?.onStateChanged(focused)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP counts, so one press reports once rather than on both down and up. The
        // event still goes to super, and its result is returned.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            listener?.onStateChanged(false)
        }
        return super.onKeyPreIme(keyCode, event)
    }

    interface StateListener {
        fun onStateChanged(isOpen: Boolean)
    }


    fun setOnKeyboardListener(listener: StateListener?) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        return try {
            super.performClick()
        } catch (e: NullPointerException) {
            true
        }
    }

    override fun performContextClick(x: Float, y: Float): Boolean {
        return try {
            super.performContextClick(x, y)
        } catch (e: NullPointerException) {
            true
        }
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        return try {
            super.performLongClick(x, y)
        } catch (e: NullPointerException) {
            true
        }
    }
}
