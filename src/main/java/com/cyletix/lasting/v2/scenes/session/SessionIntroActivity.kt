/*
 * Hosts the session intro screen: it inflates its layout, exposes the injected SessionFlowRouter
 * through getRouter as its NavigationActions, and slides out on close.
 */
package com.cyletix.lasting.v2.scenes.session

import android.os.Bundle
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import app.navigation.SessionFlowRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class SessionIntroActivity : BaseActivity() {

    /**
     * Koin resolves the router lazily and receives this activity as its parameter.
     */
    private val viewModel: SessionFlowRouter by inject { parametersOf(this) }

    override fun getRouter(): NavigationActions = viewModel

    override fun finish() {
        super.finish()
        // The slide-out animation plays on every finish, with no task-root check like the one in
        // SeriesActivity.
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_intro)
    }

}
