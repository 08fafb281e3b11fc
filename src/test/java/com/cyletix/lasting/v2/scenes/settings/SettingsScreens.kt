package com.cyletix.lasting.v2.scenes.settings

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.robolectric.Robolectric

/**
 * The way the user reaches a settings screen: signed in, the launcher leads to the main screen,
 * which opens SettingsActivity (as MainRouterImpl.showSettings does); its nav graph (nav_graph_more)
 * then takes the [actions] the settings screens' routers take (the last one with [args]).
 */
object SettingsScreens {
    fun open(server: BackendRule, vararg actions: Int, args: Bundle? = null, signIn: Boolean = true): Pair<SettingsActivity, Fragment> {
        if (signIn) server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(main, SettingsActivity::class.java))
            .setup().get()
        ProgramStart.runLooper(200)
        for ((i, a) in actions.withIndex()) {
            navHost(settings).navController.navigate(a, if (i == actions.size - 1) args else null)
            ProgramStart.runLooper(200)
        }
        ProgramStart.runLooper(1_000)
        return settings to shown(settings)
    }

    fun navHost(activity: SettingsActivity) = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment

    fun shown(activity: SettingsActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!
}
