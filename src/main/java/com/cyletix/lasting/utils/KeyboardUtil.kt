package com.cyletix.lasting.utils

import android.content.Context
import android.view.View
import com.cyletix.lasting.extensions.hideKeyboard
import com.cyletix.lasting.extensions.isKeyboardShowing
import com.cyletix.lasting.extensions.showKeyboard

object KeyboardUtil {

    /**
     * Bottom threshold, in dp, passed to the view check that detects the keyboard.
     */
    private const val KEYBOARD_DETECT_BOTTOM_THRESHOLD_DP = 100f

    /**
     * Only ever holds the KeyboardUtil object itself, so getInstance returns this same object.
     */
    private var instance: KeyboardUtil? = null
    @Synchronized
    private fun createInstance() {
        if (instance == null) {
            instance = KeyboardUtil
        }
    }

    fun getInstance(): KeyboardUtil? {
        if (instance == null) {
            createInstance()
        }
        return instance
    }

    /**
     * Only one delegate is kept: a later call replaces the earlier one, and it cannot be set back
     * to null.
     */
    private var sKeyboardShowingDelegate: KeyboardShowingDelegate? = null
    fun setKeyboardShowingDelegate(delegate: KeyboardShowingDelegate) {
        sKeyboardShowingDelegate = delegate
    }

    fun showKeyboard(view: View) {
        view.showKeyboard()
    }

    fun hideKeyboard(view: View): Boolean = view.hideKeyboard()

    /**
     * Returns false when the delegate disables the check; otherwise asks the view whether the
     * keyboard is showing, using the bottom threshold.
     */
    fun isKeyboardShowing(context: Context, view: View): Boolean {
        // With no delegate, or one returning false, the view check decides.
        if (sKeyboardShowingDelegate?.disableKeyboardCheck(context, view) == true) {
            return false
        }

        return view.isKeyboardShowing(KEYBOARD_DETECT_BOTTOM_THRESHOLD_DP)
    }
}
