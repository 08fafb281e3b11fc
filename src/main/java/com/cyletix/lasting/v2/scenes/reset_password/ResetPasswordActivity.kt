/*
 * Activity that inflates the reset-password layout and gives its base class a Koin-injected
 * HomeLoginRouter as the navigation router.
 */
package com.cyletix.lasting.v2.scenes.reset_password

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import app.navigation.HomeLoginRouter
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class ResetPasswordActivity : BaseActivity() {

    /**
     * Resolved by Koin on first access, with this activity passed as the definition parameter.
     */
    val viewModel: HomeLoginRouter by inject { parametersOf(this) }

    /**
     * The base activity uses this injected router for navigation.
     */
    override fun getRouter(): NavigationActions = viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.data
        setContentView(R.layout.activity_reset_password)
    }
}
