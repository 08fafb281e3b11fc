/*
 * Returns true to turn off the keyboard-visibility check for a view.
 */
package com.cyletix.lasting.utils

import android.content.Context
import android.view.View

interface KeyboardShowingDelegate {
    fun disableKeyboardCheck(context: Context, view: View): Boolean
}
