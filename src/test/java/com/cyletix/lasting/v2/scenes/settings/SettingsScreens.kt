package com.cyletix.lasting.v2.scenes.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navhost.TabNavHostFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps

/**
 * The way the user reaches a settings screen: signed in, the launcher leads to the main screen, whose
 * bottom navigation's More tab shows the settings list (MoreNavHostFragment, nav_graph_more).
 */
object SettingsScreens {
    /** Signed in (unless [signIn] is false), the main screen from the launcher, its More tab tapped. */
    fun openMore(server: BackendRule, signIn: Boolean = true): FragmentActivity {
        if (signIn) server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as FragmentActivity
        UserTaps.tap(main, "More", wait = 1_000)
        return main
    }

    /** The shown More page's nav host. */
    fun navHost(activity: FragmentActivity): NavHostFragment = activity.supportFragmentManager.fragments
        .filterIsInstance<TabNavHostFragment>().first { it.isResumed }.navHostFragment!!

    /** The screen shown: the More page's, or that of an activity's own nav host (R.id.navHost). */
    fun shown(activity: FragmentActivity): Fragment =
        if (activity.supportFragmentManager.fragments.any { it is TabNavHostFragment }) navHost(activity).childFragmentManager.primaryNavigationFragment!!
        else (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
}
