package app.home3

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs2.RateAppDialog
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With a review due (after a session) and no Play review available, the main screen shows
 * its rating dialog; "leave a review" opens the store listing and records the rating as done.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    @get:Rule val server = BackendRule()

    /**
     * An account older than 10 days: the home tab's card "Enjoying Lasting? Let us know." links its
     * "Let us know" to the store listing; its dismiss icon is there to tap.
     */
    @Test
    fun homeCardLinksToTheStore() {
        server.signIn()
        server.backend.setPaid("ann@example.com", true) // no premium popup over the home tab at the open
        server.backend.store.byEmail("ann@example.com")!!.createdAt = Instant.now().minus(Duration.ofDays(20))
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).first { it.get() is CommonMainActivity }.get()
        ProgramStart.runLooper(1_000)
        val card = UserTaps.find(main, "Enjoying Lasting? Let us know.", exact = true) as TextView // the user scrolls down to it
        val text = card.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Let us know", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        val dismiss = (card.parent as ViewGroup).getChildAt(1)
        assertTrue("dismiss icon ${dismiss.height} px tall", dismiss.height > 0 && dismiss.hasOnClickListeners())

        link.onClick(card) // the user taps "Let us know"
        ProgramStart.runLooper(500)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + main.packageName, store.dataString)
    }

    @Test
    fun dueReviewShowsTheRatingDialogWhichOpensTheStore() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as CommonMainActivity
        main.reviewPending = true // what a finished session sets
        main.maybeRequestReview()
        ProgramStart.runLooper(2000) // the Play review info does not come within its second
        // reached by the flag a finished series' third session sets (not yet by playing one: see the README)
        UserTaps.tap(main, "Leave a review", exact = true)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + main.packageName, store.dataString)
        assertEquals(true, main.mainViewModel.hasCompletedRating().value?.data)
        assertTrue(main.supportFragmentManager.fragments.none { it is RateAppDialog })
    }
}
