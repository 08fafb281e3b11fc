package com.cyletix.lasting.v2.scenes.main.explore

import android.widget.TextView
import app.databinding.ContentBaseBinding
import app.databinding.ExploreLiveClassesBindingBase
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import model.UpcomingWorkshopsCell
import org.junit.Assert.assertEquals
import app.databinding.ExploreBindingBase
import app.databinding.ShimmerListBinding2
import app.sections.UpcomingWorkshopsHolder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import workshop.banner.WorkshopBannerVariantViewHolder

/** The Explore tab's upcoming classes open the live classes list, which draws the live workshops the backend serves. */
@RunWith(RobolectricTestRunner::class)
class ClassListsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun liveClassesListShowsTheServedWorkshops() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_explore
        ProgramStart.runLooper(1000)
        val explore = ProgramStart.shownFragments(main).filterIsInstance<ExploreFragment>().single()
        // the upcoming classes section's "view all" subtitle
        val sections = (explore.binding as ExploreBindingBase).recyclerView
        sections.measure(1080, 6000); sections.layout(0, 0, 1080, 6000)
        val upcoming = (0 until sections.childCount).map { sections.getChildViewHolder(sections.getChildAt(it)) }
            .filterIsInstance<UpcomingWorkshopsHolder>().single()
        (upcoming.mBinding as ShimmerListBinding2).subtitleText.performClick()
        ProgramStart.runLooper(200)

        val screen = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertEquals(PlaceholderActivity::class.java, screen.javaClass)
        ProgramStart.runLooper(1000)
        val live = ProgramStart.shownFragments(screen).filterIsInstance<ExploreLiveClassesListFragment>().single()
        val list = (live.binding as ExploreLiveClassesBindingBase).classesList
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.map {
            if (it is WorkshopBannerVariantViewHolder) (it.mBinding as ContentBaseBinding).contentBinding.titleView.text.toString()
            else (it.itemView as TextView).text.toString()
        }
        // a month heading over each scheduled event: "Fighting fair" on 1 March and 1 April 2030, "Money talks" on 1 May 2023
        assertEquals(listOf("March", "Fighting fair", "April", "Fighting fair", "May", "Money talks"), rows)
    }
}
