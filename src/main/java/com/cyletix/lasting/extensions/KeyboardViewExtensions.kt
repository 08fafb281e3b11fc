/*
 * Shows, hides and detects the soft keyboard, using WindowInsets on Android 11 and later and
 * InputMethodManager or a layout-height heuristic before that.
 */
package com.cyletix.lasting.extensions

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import kotlin.math.absoluteValue

fun View.showKeyboard(){
    // Deferred via post so the request runs on the UI thread after work already queued.
    post{
        requestFocus()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController?.show(WindowInsets.Type.ime())
        }else{
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun View.hideKeyboard() : Boolean {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowInsetsController?.hide(WindowInsets.Type.ime())
        // Reports true even when no insets controller is available.
        true
    }else{
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.isKeyboardShowing(threshold: Float = 100f): Boolean {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
    }else {
        val rect = Rect()
        val activityRoot = rootView
        activityRoot.getWindowVisibleDisplayFrame(rect)
        val scale = context.resources.displayMetrics.density
        // Visible-frame shortfall in dp: a root of 2000 px, a frame of 1200 px and density 2.5
        // give 320, above the default 100. The threshold is unused on the newer path.
        val heightDiff = (activityRoot.height - rect.height()).absoluteValue / scale
        heightDiff > threshold
    }
}
