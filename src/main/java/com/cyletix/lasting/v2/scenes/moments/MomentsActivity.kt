/*
 * Hosts the moments screen: it inflates activity_moments, supplies a SessionRouter injected with
 * this activity as its navigation actions, and plays a custom transition when closing.
 */
package com.cyletix.lasting.v2.scenes.moments

import android.os.Bundle
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import app.navigation.SessionRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class MomentsActivity : BaseActivity() {

    private val viewModel: SessionRouter by inject { parametersOf(this) }

    override fun getRouter(): NavigationActions = viewModel

    override fun finish() {
        super.finish()
        // This runs after super.finish(), so the appear and slide_out animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moments)
    }
}
