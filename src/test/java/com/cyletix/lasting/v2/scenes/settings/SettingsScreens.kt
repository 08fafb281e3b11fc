package com.cyletix.lasting.v2.scenes.settings

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.robolectric.Robolectric

/**
 * The way the user reaches a settings screen: signed in, the launcher leads to the main screen,
 * which opens SettingsActivity (as MainRouterImpl.showSettings does); its nav graph (nav_graph_more)
 * then takes the action the settings list / my-account screen takes to [action] (0: stay on the list).
 */
object SettingsScreens {
    fun open(server: BackendRule, action: Int = 0, args: android.os.Bundle? = null, vararg then: Int): Pair<Activity, Fragment> {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(main, SettingsActivity::class.java))
            .setup().get()
        ProgramStart.runLooper(200)
        val host = settings.supportFragmentManager.findFragmentById(com.garvovel.lasting.R.id.navHost) as NavHostFragment
        if (action != 0) host.navController.navigate(action, null)
        for ((i, a) in then.withIndex()) {
            ProgramStart.runLooper(100)
            host.navController.navigate(a, if (i == then.size - 1) args else null)
        }
        if (action != 0 && then.isEmpty() && args != null) error("args go with the last action")
        ProgramStart.runLooper(1_000)
        return settings to host.childFragmentManager.primaryNavigationFragment!!
    }
}
