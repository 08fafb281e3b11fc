/*
 * Leaves the current activity for home or for login, finishing it in both cases. The home intent
 * clears the whole task and carries the your_password_has_reset string as its SHOW_MESSAGE extra.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import app.ui.anim.NoopIntentConsumer
import app.util.logTag
import session.NavigationDelegate
import timber.log.Timber

class HomeLoginNavigator(activity: FragmentActivity) : NavigationDelegate(activity),
    HomeLoginRouter {
    override fun getTopLevelIds(): Set<Int> = emptySet()

    override fun navigateToHome() {
        Timber.tag(logTag())
        Timber.e("show home screen [graph]")

        val intent =
            Intent(activity, MainActivity::class.java).apply {
                // New task together with clear task wipes the existing task before home starts, so
                // back from home cannot reach any earlier screen.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The text is resolved now from this activity's resources and travels as a plain
                // string.
                putExtra("SHOW_MESSAGE", activity.getString(R.string.your_password_has_reset))
                data = null
            }
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun navigateToLogin() {
        Timber.tag(logTag())
        Timber.e("show login screen [graph]")

        val intent =
            Intent(activity, LoginActivity::class.java).also {
                NoopIntentConsumer.invoke(it)
                it.data = null
            }
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }
}
