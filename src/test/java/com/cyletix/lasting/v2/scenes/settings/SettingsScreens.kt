package com.cyletix.lasting.v2.scenes.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navhost.TabNavHostFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The way the user reaches a settings screen: signed in, the launcher leads to the main screen, whose
 * bottom navigation's More tab shows the settings list (MoreNavHostFragment, nav_graph_more); that graph
 * then takes the [actions] the settings screens' routers take (the last one with [args]).
 */
object SettingsScreens {
    fun open(server: BackendRule, vararg actions: Int, args: Bundle? = null, signIn: Boolean = true): Pair<FragmentActivity, Fragment> {
        if (signIn) server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_more
        ProgramStart.runLooper(200)
        for ((i, a) in actions.withIndex()) {
            navHost(main).navController.navigate(a, if (i == actions.size - 1) args else null)
            ProgramStart.runLooper(200)
        }
        ProgramStart.runLooper(1_000)
        return main to shown(main)
    }

    /** The shown More page's nav host. */
    fun navHost(activity: FragmentActivity): NavHostFragment = activity.supportFragmentManager.fragments
        .filterIsInstance<TabNavHostFragment>().first { it.isResumed }.navHostFragment!!

    fun shown(activity: FragmentActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!
}
