package com.cyletix.lasting.v2.scenes.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.prefs.PreferenceStorage
import com.garvovel.lasting.ProgramStart
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowDialog

/** What the sign-in job tests share: the signed-out start, taps, typing, waiting, the shown texts. */
object LoginScreens {

    /** Signed out, the launcher leads to LoginActivity (landing page); returns it. */
    fun start(): Activity {
        ProgramStart.signOut()
        return ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
    }

    /** The innermost fragment with a view shown in [activity]. */
    fun shown(activity: Activity): Fragment = ProgramStart.shownFragments(activity).last { it.view != null }

    fun tap(activity: Activity, id: Int) {
        val view = shown(activity).requireView().findViewById<View>(id) ?: error("no view $id in ${shown(activity)}")
        view.performClick()
        ProgramStart.runLooper(100)
    }

    fun type(view: EditText, text: String) = view.setText(text)

    /** Runs the main looper until [done] holds (background work posts back), at most [millis]. */
    fun waitFor(millis: Long = 5_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ProgramStart.runLooper(50)
            if (done()) return true
        }
        return done()
    }

    /** The texts of the last dialog shown, or empty. */
    fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        return texts(dialog.window!!.decorView)
    }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun storedToken(): String? = get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken()
}
