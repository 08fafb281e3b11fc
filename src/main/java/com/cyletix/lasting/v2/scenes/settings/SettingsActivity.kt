package com.cyletix.lasting.v2.scenes.settings

import activity.BaseActivity
import android.content.Intent
import android.os.Bundle
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import di.injectionParameters
import org.koin.android.ext.android.inject
import settings.SettingsViewModel
import viewmodel.BaseViewModel

class SettingsActivity : BaseActivity() {
    private val viewModel: SettingsViewModel by inject { injectionParameters(this) }
    var hasDataUri = false

    override fun provideViewModel(): BaseViewModel = viewModel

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
