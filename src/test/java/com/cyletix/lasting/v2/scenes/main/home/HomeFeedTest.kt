package com.cyletix.lasting.v2.scenes.main.home

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailPanelBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import welterio.usecase.AddUserSeriesUseCase

/**
 * After sign-in and adding a series, the home tab shows its next session and the series' card (both partners'
 * progress) under "my series", whose last cell, "View all", opens the series list.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule val server = BackendRule()

    @Test
    fun homeShowsNextSessionAndMySeries() {
        server.signIn()
        val added = get<AddUserSeriesUseCase>(AddUserSeriesUseCase::class.java)(AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(2)))
        assertTrue("series added: $added", added is Result.Success)

        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1000)
        assertTrue(ProgramStart.shownFragments(main).any { it is HomeFragment })
        val shown = ProgramStart.describe(main)
        // The upgrade banner with its button (an unpaid user: the store answers no subscription), then the
        // next-session card: the series' first session.
        assertEquals(listOf("Upgrade to unlock", "Upgrade", "Ready to begin?", "Session 1 of 2", "When we fight", "Handling Conflict", "Start now"), shown.take(7))
        // My series: the series' card with its session count and both partners' progress; a series with no
        // versions shows no versions icon.
        val card = shown.indexOf("Partner") - 2
        assertEquals(listOf("Handling Conflict", "2 sessions", "Partner", "0 of 2", "You", "0 of 2"), shown.subList(card, card + 6))
        val cardBinding = generateSequence<View>(UserTaps.find(main, "Partner")) { it.parent as? View }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<DetailPanelBinding>().first()
        assertEquals(View.GONE, cardBinding.primaryIcon.visibility)

        // The list swiped to its end: its last cell, "View all", opens the series list.
        val list = generateSequence(UserTaps.find(main, "Partner").parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        while (UserTaps.find(list, "View all", exact = true) == null && list.canScrollHorizontally(1)) {
            list.scrollBy(list.width, 0)
            ProgramStart.runLooper(200)
        }
        UserTaps.tap(main, "View all")
        val series = ContentScreens.next(main)
        UserTaps.find(series, "Communication Basics")
        UserTaps.find(series, "Handling Conflict")
    }
}
