/*
 * Shows the post-session screen. It fills the activity_post_session layout, hands routing to a
 * SeriesNavigator that Koin injects with this activity as its parameter, and plays a custom exit
 * animation.
 */
package app.postsession

import android.os.Bundle
import app.navigation.SeriesNavigator
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import session.NavigationActions
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PostSessionActivity : BaseActivity() {
    private val viewModel: SeriesNavigator by inject { parametersOf(this) }

    override fun getRouter(): NavigationActions = viewModel

    override fun finish() {
        super.finish()
        // This runs after super.finish() so that the appear and slide_out pair replaces the
        // default exit transition.
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_session)
    }
}
