package com.garvovel.lasting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/**
 * What a user does on a screen: finds a control by its visible text (or hint) in the activity's
 * window or a shown dialog's (the latest dialog first), taps it (or its nearest clickable parent)
 * and lets the main looper run.
 */
object UserTaps {
    fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
            activity.window.decorView

    fun find(activity: Activity, text: String, exact: Boolean = false): View? =
        windows(activity).firstNotNullOfOrNull { find(it, text, exact) }

    fun find(root: View, text: String, exact: Boolean = false): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView) {
            val shown = listOfNotNull(root.text?.toString(), root.hint?.toString())
            if (shown.any { if (exact) it == text else it.contains(text) }) return root
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, exact)?.let { return it }
        return null
    }

    fun tap(activity: Activity, text: String, exact: Boolean = false, wait: Long = 500) =
        tap(find(activity, text, exact) ?: error("no \"$text\" on screen: ${texts(activity)}"), wait)

    fun tap(view: View, wait: Long = 500) {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        check(v.hasOnClickListeners()) { "nothing to tap at $view" }
        v.performClick()
        ProgramStart.runLooper(wait)
    }

    /** The visible texts of the activity's window and its shown dialogs. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach { walk(it) }
        return out
    }
}
