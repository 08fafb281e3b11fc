package com.cyletix.lasting.legacy.ui.session

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.robolectric.Shadows.shadowOf

/**
 * Plays the home tab's next-up session as a user does, from the program's start: the launcher,
 * the next-up card's "Start now", the session intro's "Start", then each page by its visible
 * words ([picks] tapped on the quiz page, [answer] typed on the typing page, the page's button
 * tapped) until the program leaves the session's own pages; or until [stopAt] holds for the page shown.
 */
object SessionPlayer {
    const val ANSWER = "We walked and talked"

    fun playNextUpSession(
        picks: List<String> = listOf("Eye contact"),
        answer: String = ANSWER,
        stopAt: (Fragment?) -> Boolean = { false },
    ): SessionActivity {
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1000)
        UserTaps.tap(main, "Start now")
        val intro = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        ProgramStart.runLooper(500)
        UserTaps.tap(intro, "Start")
        val player = ProgramStart.follow(shadowOf(intro).nextStartedActivity).last().get() as SessionActivity
        ProgramStart.runLooper(500)
        for (step in 0 until 8) {
            val page = shown(player)
            if (stopAt(page)) return player
            val texts = ProgramStart.describe(player)
            println("SESSION PAGE $step ${page?.javaClass?.simpleName}: $texts")
            when { // the results page also names the quiz's question and picks
                "Your results" in texts || "Your strengths" in texts -> UserTaps.tap(player, "Next")
                "What helps you feel heard?" in texts -> {
                    picks.forEach { UserTaps.tap(player, it) }
                    // The page may have been put up anew meanwhile (its picks gone): pick again.
                    if ("Next" !in ProgramStart.describe(player)) picks.forEach { UserTaps.tap(player, it) }
                    UserTaps.tap(player, "Next")
                }
                "Describe a good talk you had" in texts -> { UserTaps.type(player, "Write here", answer); UserTaps.tap(player, "Next") }
                "Take a few quiet minutes together." in texts -> UserTaps.tap(player, "Start")
                else -> return player
            }
            ProgramStart.runLooper(500)
        }
        error("the session did not end: ${ProgramStart.describe(player)}")
    }

    /** On the finish page of a paired user: "Compare answers" tapped, the session's comparison shows; returns it. */
    fun openComparison(player: SessionActivity): app.comparison2.ComparisonFragment {
        ProgramStart.runLooper(1_000)
        UserTaps.tap(player, "Compare answers")
        ProgramStart.runLooper(1_500)
        return shown(player) as app.comparison2.ComparisonFragment
    }

    fun shown(activity: Activity): Fragment? =
        (activity as SessionActivity).supportFragmentManager.findFragmentById(R.id.container)
}
