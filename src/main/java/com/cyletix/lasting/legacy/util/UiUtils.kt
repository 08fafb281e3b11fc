/*
 * Two helpers that accept null: a context availability check delegated to isAvailable, and hiding
 * the keyboard.
 */
package com.cyletix.lasting.legacy.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cyletix.lasting.extensions.isAvailable

object UiUtils {

    @JvmStatic
    fun hasValidContext(context: Context?): Boolean = context.isAvailable()

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        // The safe cast leaves imm null when the service is not an InputMethodManager, and the
        // call is then a no-op.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
