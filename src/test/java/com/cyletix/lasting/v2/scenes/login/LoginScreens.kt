package com.cyletix.lasting.v2.scenes.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.prefs.PreferenceStorage
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.koin.java.KoinJavaComponent.get

/** What the sign-in job tests share: the signed-out start, a new account, the mailed link, the stored token. */
object LoginScreens {

    /** Signed out, the launcher leads to LoginActivity (landing page); the controls saying [words] tapped in turn; returns it. */
    fun start(vararg words: String): Activity {
        ProgramStart.signOut()
        return ProgramStart.follow(ProgramStart.launcherIntent()).last().get().also { a -> words.forEach { UserTaps.tap(a, it) } }
    }

    /** From the signed-out start: Create account, [email] and [password] typed, Continue tapped; returns LoginActivity. */
    fun createAccount(email: String, password: String): Activity {
        val app = ProgramStart.application
        val login = start(app.getString(R.string.create_account_label))
        UserTaps.type(login, app.getString(R.string.email_label), email)
        UserTaps.type(login, app.getString(R.string.password_label), password)
        UserTaps.tap(login, app.getString(R.string.continue_button))
        return login
    }

    /** The innermost fragment with a view shown in [activity]. */
    fun shown(activity: Activity): Fragment = ProgramStart.shownFragments(activity).last { it.view != null }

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
