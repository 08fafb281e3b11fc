package com.cyletix.lasting.v2.scenes.settings

import app.ui.base3.BaseActivity
import app.navigation.OnboardingRouter
import android.content.Intent
import android.os.Bundle
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class SettingsActivity : BaseActivity() {
    // The settings screens of nav_graph_more take the same router as the main screen's More tab.
    private val router: OnboardingRouter by inject { parametersOf(this) }
    var hasDataUri = false

    override fun getRouter(): NavigationActions = router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded once at creation, so finish() can tell a launch from a link apart from normal
        // navigation.
        hasDataUri = intent.data != null
        setContentView(R.layout.activity_settings)
    }

    override fun finish() {
        // Opened from a link as the only screen: go back to the main screen
        if (isTaskRoot && hasDataUri) {
            val intent = Intent(this, MainActivity::class.java)
            intent.data = null
            // A negative request code means no result is delivered, so this acts like
            // startActivity.
            startActivityForResult(intent, -1, null)
        }

        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }
}
