package com.cyletix.lasting.v2.scenes.main

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

/** How the content jobs' tests act as a user: the main screen's tabs, a tap on a shown text, the next screen. */
object ContentScreens {

    /** Signed in beforehand, the launcher leads to the main screen; its bottom navigation's [tab] is selected. */
    fun mainOnTab(tab: Int = R.id.action_home): Activity {
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = tab
        ProgramStart.runLooper(1_000)
        return main
    }

    /**
     * The view of [activity] (or under [root]) on screen whose text is [text], waiting up to [millis] for it;
     * the lists on screen are scrolled down as a user looks for it.
     */
    fun find(activity: Activity, text: String, millis: Long = 5_000, root: View? = null): TextView {
        val end = System.currentTimeMillis() + millis
        while (true) {
            findIn(root ?: activity.window.decorView, text)?.let { return it }
            check(System.currentTimeMillis() < end) { "\"$text\" not shown; shown: ${ProgramStart.describe(activity)}" }
            lists(root ?: activity.window.decorView).filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
            ProgramStart.runLooper(100)
        }
    }

    private fun lists(v: View): List<RecyclerView> = when {
        v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is ViewGroup -> (if (v is RecyclerView) listOf(v) else emptyList()) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown [text] of [activity] (the view itself or its nearest clickable parent) and runs the looper. */
    fun tap(activity: Activity, text: String, root: View? = null) {
        var v: View = find(activity, text, root = root)
        while (!v.isClickable) v = v.parent as? View ?: error("nothing clickable holds \"$text\"")
        check(v.performClick()) { "\"$text\" took no tap" }
        ProgramStart.runLooper(500)
    }

    /** The screen [from] starts next, followed as the device does. */
    fun next(from: Activity): Activity {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no screen started from $from" }
        return ProgramStart.follow(intent).last().get().also { ProgramStart.runLooper(1_000) }
    }

    private fun findIn(v: View, text: String): TextView? {
        if (v.visibility != View.VISIBLE) return null
        // on the screen: not on a pager's page beside the shown one, not in a list's row out of view
        val word = if (v is TextView) v.text?.toString()?.ifEmpty { v.hint?.toString() } else null
        if (v is TextView && word == text && v.getGlobalVisibleRect(Rect())) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findIn(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
