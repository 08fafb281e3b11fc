package app.home3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.UpdateDialog
import app.dialogs2.RateAppDialog
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 35: with a review due (after a session) and no Play review available, the main screen shows
 * its rating dialog; "leave a review" opens the store listing and records the rating as done.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    @get:Rule val server = BackendRule()

    @Test
    fun dueReviewShowsTheRatingDialogWhichOpensTheStore() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as CommonMainActivity
        main.reviewPending = true // what a finished session sets
        main.maybeRequestReview()
        ProgramStart.runLooper(2000) // the Play review info does not come within its second
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RateAppDialog>().single()

        dialog.mBinding.subtitleView.performClick() // "leave a review"
        ProgramStart.runLooper(500)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + main.packageName, store.dataString)
        assertEquals(true, main.mainViewModel.hasCompletedRating().value?.data)
        assertTrue(main.supportFragmentManager.fragments.none { it is RateAppDialog })
    }

    /** A required update: the sheet offers only "Update now" and cannot be dismissed. */
    @Test
    fun requiredUpdateSheetCannotBeDismissed() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as CommonMainActivity
        main.showUpdateSheet(true) // what the update status observer does for an immediate update
        ProgramStart.runLooper(300)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
        assertFalse(sheet.isCancelable)
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(sheet.requireView())
        assertTrue(texts.toString(), "Update required" in texts && "Update now" in texts && "Cancel" !in texts)
    }
}
