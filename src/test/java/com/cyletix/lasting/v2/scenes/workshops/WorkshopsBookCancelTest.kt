package com.cyletix.lasting.v2.scenes.workshops

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A class opened from the Explore tab's live classes is booked on its detail screen (which offers the calendar);
 * opened again, the app's
 * home tab lists it in its My classes row, whose "View all" opens My classes with it; then it is cancelled on its
 * detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class WorkshopsBookCancelTest {
    @get:Rule val server = BackendRule()

    @Test
    fun bookSeeInMyClassesAndCancelAClass() {
        server.signIn()
        server.backend.store.users.values.single().paid = true // booking a class is for subscribers
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        UserTaps.tap(main, "Live classes")
        val list = ContentScreens.next(main)
        UserTaps.tap(list, "Mon, Apr 1 at 6:00 PM")
        val detail = ContentScreens.next(list)
        assertEquals(WorkshopActivity::class.java, detail.javaClass)
        UserTaps.find(detail, "Fighting fair")

        UserTaps.tap(detail, "Reserve my spot")
        ProgramStart.runLooper(1500)
        val userId = server.backend.store.users.values.single().id
        assertEquals(listOf(2L), server.backend.store.purchases.filter { it.userId == userId }.map { it.eventId })
        val calendar = detail.getString(R.string.add_p_workshop_to_calendar_message, "Fighting fair")
        assertTrue(UserTaps.texts(detail).toString(), calendar in UserTaps.texts(detail) && "Reserve my spot" !in UserTaps.texts(detail))

        // the app opened again: the home tab's My classes row, scrolled to its end, has "View all"
        val home = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1500)
        val row = holders(home.window.decorView).single { it.itemViewType == R.layout.cell_my_workshops }.itemView
        all(row).filterIsInstance<RecyclerView>().single().scrollBy(1500, 0)
        ProgramStart.runLooper(300)
        UserTaps.tap(UserTaps.find(row, home.getString(R.string.view_all_label))!!)
        UserTaps.find(ContentScreens.next(home), "Fighting fair")

        UserTaps.tap(detail, "Cancel reservation")
        ProgramStart.runLooper(1500)
        assertEquals(emptyList<Long>(), server.backend.store.purchases.filter { it.userId == userId }.map { it.eventId })
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun holders(root: View) = all(root).filterIsInstance<RecyclerView>()
        .flatMap { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
}
