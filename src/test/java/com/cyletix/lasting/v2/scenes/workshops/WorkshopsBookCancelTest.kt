package com.cyletix.lasting.v2.scenes.workshops

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.R
import app.workshop.WorkshopListing
import app.workshops.BookWorkshopUseCase
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.cyletix.lasting.v2.scenes.main.explore.fragments.MyClassesListFragment
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import org.koin.java.KoinJavaComponent.get
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24: a class opened from the Explore tab's live classes is booked on its detail screen, then cancelled there. */
@RunWith(RobolectricTestRunner::class)
class WorkshopsBookCancelTest {
    @get:Rule val server = BackendRule()

    @Test
    fun bookAndCancelAClassFromItsDetailScreen() {
        server.signIn()
        server.backend.store.users.values.single().paid = true // booking a class is for subscribers
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        ContentScreens.tap(main, "Live classes")
        val list = ContentScreens.next(main)
        ContentScreens.tap(list, "Mon, Apr 1 at 6:00 PM")
        val detail = ContentScreens.next(list)
        assertEquals(WorkshopActivity::class.java, detail.javaClass)
        ContentScreens.find(detail, "Fighting fair")

        ContentScreens.tap(detail, "Reserve my spot")
        ProgramStart.runLooper(1500)
        val userId = server.backend.store.users.values.single().id
        assertEquals(listOf(2L), server.backend.store.purchases.filter { it.userId == userId }.map { it.eventId })

        ContentScreens.tap(detail, "Cancel reservation")
        ProgramStart.runLooper(1500)
        assertEquals(emptyList<Long>(), server.backend.store.purchases.filter { it.userId == userId }.map { it.eventId })
    }

    /** My classes: a booked class is listed on the My classes screen the home tab's My classes "View all" cell opens. */
    @Test
    fun bookedClassIsListedInMyClasses() {
        server.signIn()
        get<BookWorkshopUseCase>(BookWorkshopUseCase::class.java)( // what the detail screen's booking calls
            PurchaseWorkshopRequest(PurchaseWorkshopRequest.PurchaseRequest(workshopEventId = 2L)))
        ProgramStart.runLooper(500)
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1500)
        // the My classes row of the home tab: scroll it to its end and tap "View all"
        val row = holders(main.window.decorView).single { it.itemViewType == R.layout.cell_my_workshops }
        all(row.itemView).filterIsInstance<RecyclerView>().single().scrollBy(1500, 0)
        ProgramStart.runLooper(300)
        val viewAll = holders(row.itemView).single { it.itemViewType == R.layout.cell_view_all_workshops }
        viewAll.itemView.findViewById<View>(R.id.content_container)!!.performClick()
        ProgramStart.runLooper(200)
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(PlaceholderActivity::class.java, intent).setup().get()
        ProgramStart.runLooper(1500)
        val list = ProgramStart.shownFragments(screen).filterIsInstance<MyClassesListFragment>().single()
        val titles = list.viewModel.filteredCells.value.orEmpty().filterIsInstance<WorkshopListing>().map { it.title }
        assertEquals(listOf("Fighting fair"), titles)
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun holders(root: View) = all(root).filterIsInstance<RecyclerView>()
        .flatMap { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
}
