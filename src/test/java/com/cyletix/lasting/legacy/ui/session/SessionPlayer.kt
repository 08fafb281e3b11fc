package com.cyletix.lasting.legacy.ui.session

import android.app.Activity
import androidx.fragment.app.Fragment
import app.comparison2.ComparisonFragment
import app.comparison2.SessionComparisonFragment
import app.comparison2.SessionCompletedFragment
import app.comparison2.SessionQuizSelectionFragment
import app.session.autoplay.SessionResultsFragment
import app.session.ui.QuizTextFragment
import app.session.ui.SessionDescriptionFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.cyletix.lasting.v2.scenes.session.fragments.SessionIntroFragment
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.robolectric.Shadows.shadowOf

/**
 * Plays the home tab's next-up session as a user does, from the program's start: the launcher,
 * the next-up card, the session intro's Start, then each page (first option picked, [answer]
 * typed, next tapped) until the session's results screen shows, or the session's comparison the
 * program moves on to by itself after it; or until [stopAt] holds for the page shown.
 */
object SessionPlayer {
    const val ANSWER = "We walked and talked"

    /** The end the play stops at: the results screen, or the comparison the program goes on to. */
    private fun atEnd(page: Fragment?) = page is SessionCompletedFragment || page is SessionComparisonFragment

    fun playNextUpSession(stopAt: (Fragment?) -> Boolean = ::atEnd): SessionActivity {
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1000)
        (ProgramStart.shownFragments(main).first { it is HomeFragment } as HomeFragment).onNextUpClick()
        val intro = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        ProgramStart.runLooper(500)
        (ProgramStart.shownFragments(intro).first { it is SessionIntroFragment } as SessionIntroFragment)
            .binding.toggleText.firstText.performClick()
        val player = ProgramStart.follow(shadowOf(intro).nextStartedActivity).last().get() as SessionActivity
        for (step in 0 until 10) {
            when (val page = shown(player)) {
                is SessionCompletedFragment, is SessionComparisonFragment -> return player
                is SessionResultsFragment -> page.binding.statusFlag.titleView.performClick()
                is SessionDescriptionFragment -> page.binding.footer.titleText.performClick()
                is SessionQuizSelectionFragment -> {
                    (page.optionButtons[0] as SessionSelectionButton).outline!!.performClick()
                    page.binding.footer.titleText.performClick()
                }
                is QuizTextFragment -> {
                    page.binding.answerEditText.setText(ANSWER)
                    page.binding.labelText.performClick()
                }
            }
            // With use_api_retry_logic (Remote Config default true) the program itself goes one page on
            // 5 s after the session's end, whatever the completion request answers: the results
            // (comparison guide preview) show only a while, then the session's comparison. Look while
            // time passes; the test looper runs that delayed step at once, so the comparison may already show.
            for (tick in 0 until 15) {
                ProgramStart.runLooper(100)
                if (stopAt(shown(player)) || atEnd(shown(player))) return player
            }
        }
        error("the session did not reach its results: ${shown(player)}")
    }

    /** On the results: the comparison guide's button dismissed, the session's comparison shows; returns it. */
    fun openComparison(player: SessionActivity): ComparisonFragment {
        (shown(player) as SessionCompletedFragment).mBinding.comparisonGuideLayout.mBinding.dismissButton.performClick()
        ProgramStart.runLooper(1500)
        return shown(player) as ComparisonFragment
    }

    fun shown(activity: Activity): Fragment? =
        (activity as SessionActivity).supportFragmentManager.findFragmentById(R.id.container)
}
