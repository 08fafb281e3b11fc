package com.cyletix.lasting.v2.scenes.main.explore

import app.adapter.ContentAdapter
import app.databinding.ContentBaseBinding
import app.databinding.ExploreBindingBase
import app.databinding.ShimmerListBinding2
import app.sections.UpcomingWorkshopsHolder
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreFilterFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garvovel.lasting.R
import model.UpcomingWorkshopsCell
import workshop.banner.WorkshopBannerVariantViewHolder
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.main.ContentScreens
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import model.AllTopicCell
import model.AllTopicsContainerCell
import model.SeriesContainerCell
import model.SessionCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 12: the Explore tab lists the topics; tapping one opens the filter screen with that topic's series and classes only. */
@RunWith(RobolectricTestRunner::class)
class BrowseSeriesByTopicTest {
    @get:Rule val server = BackendRule()

    @Test
    fun tappingATopicShowsItsSeriesAndClasses() {
        server.signIn()
        val main = ContentScreens.mainOnTab(R.id.action_explore)
        ContentScreens.tap(main, "Conflict")
        val conflict = ContentScreens.next(main)
        assertEquals(PlaceholderActivity::class.java, conflict.javaClass)
        ContentScreens.find(conflict, "Handling Conflict")
        val shown = ProgramStart.describe(conflict)
        assertTrue("shown: $shown", "Communication Basics" !in shown && "Fighting fair" !in shown)

        ContentScreens.tap(main, "Communication")
        val communication = ContentScreens.next(main)
        ContentScreens.find(communication, "Communication Basics")
        ContentScreens.find(communication, "Fighting fair")
        assertTrue("Handling Conflict" !in ProgramStart.describe(communication))
    }

    /** The Explore tab's upcoming-workshops list draws the workshops the backend serves (a carousel of workshop cards). */
    @Test
    fun upcomingWorkshopsListShowsTheServedWorkshops() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_explore
        ProgramStart.runLooper(1000)
        val explore = ProgramStart.shownFragments(main).filterIsInstance<ExploreFragment>().single()
        val list = (explore.binding as ExploreBindingBase).recyclerView
        val position = (list.adapter as ContentAdapter).currentList.indexOfFirst { it is UpcomingWorkshopsCell }
        assertTrue(position >= 0)
        list.scrollToPosition(position)
        ProgramStart.runLooper(500)
        val holder = list.findViewHolderForAdapterPosition(position) as UpcomingWorkshopsHolder
        val workshops = (holder.mBinding as ShimmerListBinding2).itemList
        assertTrue(workshops.childCount > 0)
        val first = workshops.getChildViewHolder(workshops.getChildAt(0)) as WorkshopBannerVariantViewHolder
        assertEquals("Fighting fair", (first.mBinding as ContentBaseBinding).contentBinding.titleView.text.toString())
    }
}
