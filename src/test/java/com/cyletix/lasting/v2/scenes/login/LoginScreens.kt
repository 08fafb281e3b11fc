package com.cyletix.lasting.v2.scenes.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.prefs.PreferenceStorage
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowDialog

/** What the sign-in job tests share: the signed-out start, taps, typing, waiting, the shown texts. */
object LoginScreens {

    /** Signed out, the launcher leads to LoginActivity (landing page); the controls saying [words] tapped in turn; returns it. */
    fun start(vararg words: String): Activity {
        ProgramStart.signOut()
        return ProgramStart.follow(ProgramStart.launcherIntent()).last().get().also { a -> words.forEach { tap(a, it) } }
    }

    /** From the signed-out start: Create account, [email] and [password] typed, Continue tapped; returns LoginActivity. */
    fun createAccount(email: String, password: String): Activity {
        val app = ProgramStart.application
        val login = start(app.getString(R.string.create_account_label))
        type(login, app.getString(R.string.email_label), email)
        type(login, app.getString(R.string.password_label), password)
        tap(login, app.getString(R.string.continue_button))
        return login
    }

    /** The innermost fragment with a view shown in [activity]. */
    fun shown(activity: Activity): Fragment = ProgramStart.shownFragments(activity).last { it.view != null }

    /**
     * The shown view of [activity] whose text, hint or content description is [word]: the last drawn,
     * on the screen first (a pager keeps its neighbouring pages laid out beside it).
     */
    fun find(activity: Activity, word: String): View {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            val said = listOfNotNull((v as? TextView)?.text, (v as? TextView)?.hint, v.contentDescription)
            if (said.any { it.toString() == word }) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.lastOrNull { it.getGlobalVisibleRect(Rect()) } ?: found.lastOrNull()
            ?: error("no \"$word\" shown, got ${ProgramStart.describe(activity)}")
    }

    /** Taps the control saying [word] (or its nearest clickable parent) and runs the main looper. */
    fun tap(activity: Activity, word: String) {
        var v: View? = find(activity, word)
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "\"$word\" is not clickable" }.performClick()
        ProgramStart.runLooper(100)
    }

    /** Types [text] into the field whose hint is [hint]. */
    fun type(activity: Activity, hint: String, text: String) = (find(activity, hint) as EditText).setText(text)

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

    /**
     * A mailed link as the device hands it to [activity] when tapped: Play services resolves the
     * Firebase dynamic link and puts its data into the intent (the app reads it with
     * FirebaseDynamicLinks.getDynamicLink; Robolectric has no Play services to ask).
     */
    fun mailedLink(context: Context, activity: Class<*>, link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(context, activity.name)
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        return intent
    }

    fun storedToken(): String? = get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken()
}
