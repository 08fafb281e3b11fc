/*
 * Hosts the series screen: it inflates the series layout, exposes the injected GraphRouter through
 * getRouter as its NavigationActions, and picks the closing animation.
 */
package com.cyletix.lasting.v2.scenes.series

import android.os.Bundle
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import app.navigation.GraphRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class SeriesActivity : BaseActivity() {

    /**
     * Koin resolves the router lazily and receives this activity as its parameter.
     */
    private val viewModel: GraphRouter by inject { parametersOf(this) }

    override fun getRouter(): NavigationActions = viewModel

    override fun finish() {
        super.finish()
        // The slide-out animation plays only when another activity sits below this one in the
        // task; as the task root it closes with the default transition.
        if (!isTaskRoot) {
            overridePendingTransition(R.anim.appear, R.anim.slide_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series)
    }
}
