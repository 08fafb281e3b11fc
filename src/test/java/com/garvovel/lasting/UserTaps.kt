package com.garvovel.lasting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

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

    fun tap(activity: Activity, text: String, exact: Boolean = false, wait: Long = 500, inStep: Boolean = false) =
        tap(find(activity, text, exact) ?: error("no \"$text\" on screen: ${texts(activity)}"), wait, inStep)

    fun tap(view: View, wait: Long = 500, inStep: Boolean = false) {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        check(v.hasOnClickListeners()) { "nothing to tap at $view" }
        v.performClick()
        if (inStep) settle(wait) else ProgramStart.runLooper(wait)
    }

    /**
     * Runs the main looper for [millis] with its clock kept in step with real time, as on a device:
     * a timeout the code posts for work on a background thread (Play Billing's service calls) only
     * fires once that much time has passed, not at once as ProgramStart.runLooper's jump does.
     */
    fun settle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        looper.idle()
    }

    /** ProgramStart.follow with the looper's clock in step with real time (see [settle]); returns the last screen. */
    fun follow(intent: Intent, waitMillis: Long = 5_000, maxSteps: Int = 5): Activity {
        var next: Intent? = intent
        var shown: Activity? = null
        var steps = 0
        while (next != null && steps++ < maxSteps) {
            val current: Intent = next
            ProgramStart.installLikeDevice()
            checkNotNull(ProgramStart.application.packageManager.resolveActivity(current, 0)) { "$current is not in the manifest" }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(current.component!!.className) as Class<out Activity>
            val screen = Robolectric.buildActivity(type, current).setup().get()
            shown = screen
            next = null
            val end = System.currentTimeMillis() + waitMillis
            while (System.currentTimeMillis() < end) {
                settle(50)
                val started = shadowOf(screen).nextStartedActivity
                if (started != null) { next = started; break }
            }
        }
        return shown!!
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
