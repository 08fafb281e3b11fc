package com.cyletix.lasting.v2.scenes.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navhost.TabNavHostFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.robolectric.shadows.ShadowDialog

/**
 * The way the user reaches a settings screen: signed in, the launcher leads to the main screen, whose
 * bottom navigation's More tab shows the settings list (MoreNavHostFragment, nav_graph_more); [tap] then
 * taps what the user sees (a row, a button, a dialog's button) by its words.
 */
object SettingsScreens {
    /** Signed in (unless [signIn] is false), the main screen from the launcher, its More tab tapped. */
    fun openMore(server: BackendRule, signIn: Boolean = true): FragmentActivity {
        if (signIn) server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as FragmentActivity
        main.findViewById<View>(R.id.action_more)!!.performClick()
        ProgramStart.runLooper(1_000)
        return main
    }

    /** The shown More page's nav host. */
    fun navHost(activity: FragmentActivity): NavHostFragment = activity.supportFragmentManager.fragments
        .filterIsInstance<TabNavHostFragment>().first { it.isResumed }.navHostFragment!!

    /** The screen shown: the More page's, or that of an activity's own nav host (R.id.navHost). */
    fun shown(activity: FragmentActivity): Fragment =
        if (activity.supportFragmentManager.fragments.any { it is TabNavHostFragment }) navHost(activity).childFragmentManager.primaryNavigationFragment!!
        else (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** What the user sees on top of [activity]: a dialog shown, else the shown screen. */
    fun screen(activity: Activity): View {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { return it.window!!.decorView }
        return shown(activity as FragmentActivity).requireView()
    }

    /** The shown views under [root] whose text (or hint, or an image's description) is [text]. */
    fun find(root: View, text: String): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && (v.text?.toString() == text || (v.text.isNullOrEmpty() && v.hint?.toString() == text))) out.add(v)
            else if (v !is TextView && v.contentDescription?.toString() == text) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The shown texts under [root]. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(screen(activity))

    /** Taps the [index]th view showing [text] on [activity]'s top screen (or its nearest clickable parent). */
    fun tap(activity: Activity, text: String, index: Int = 0) {
        val root = screen(activity)
        var view: View = find(root, text).getOrNull(index) ?: error("no '$text' among ${texts(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: error("'$text' is not clickable")
        view.performClick()
        ProgramStart.runLooper(1_000)
    }

    /** Types [text] into the field showing [hint] (or the only field) on [activity]'s top screen. */
    fun type(activity: Activity, text: String, hint: String? = null) {
        val root = screen(activity)
        val field = if (hint != null) find(root, hint).single() as EditText else fields(root).single()
        field.setText(text)
        ProgramStart.runLooper(200)
    }

    private fun fields(root: View): List<EditText> {
        val out = ArrayList<EditText>()
        fun walk(v: View) {
            if (v is EditText && v.isShown) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Runs the main looper until [done] holds (background work posts back), at most [millis]. */
    fun waitFor(millis: Long = 5_000, done: () -> Boolean): Boolean =
        com.cyletix.lasting.v2.scenes.login.LoginScreens.waitFor(millis, done)
}
