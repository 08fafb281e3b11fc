package com.cyletix.lasting.v2.scenes.names

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.navigation.OnboardingRouter
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Hosts the profile names screen (your name, partner's name, wedding date).
 */
class ProfileNamesActivity : BaseActivity() {

    /**
     * Partner fragments hosted here read their router from this lazy.
     */
    val viewModelLazy: Lazy<OnboardingRouter> = inject { parametersOf(this) }

    override fun getRouter(): OnboardingRouter = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routing)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_routing)
        navGraph.setStartDestination(R.id.profile_names)
        navHostFragment.navController.setGraph(navGraph, null)
    }
}
