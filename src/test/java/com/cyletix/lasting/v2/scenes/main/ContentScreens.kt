package com.cyletix.lasting.v2.scenes.main

import android.app.Activity
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

/** How the content jobs' tests go as a user: the main screen's tabs, the next screen. */
object ContentScreens {

    /** Signed in beforehand, the launcher leads to the main screen; its bottom navigation's [tab] is tapped by its word. */
    fun mainOnTab(tab: Int = R.id.action_home): Activity {
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        UserTaps.tap(UserTaps.find(bar, "${bar.menu.findItem(tab).title}", exact = true)!!, wait = 1_000)
        return main
    }

    /** The screen [from] starts next, followed as the device does. */
    fun next(from: Activity): Activity {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no screen started from $from" }
        return ProgramStart.follow(intent).last().get().also { ProgramStart.runLooper(1_000) }
    }
}
