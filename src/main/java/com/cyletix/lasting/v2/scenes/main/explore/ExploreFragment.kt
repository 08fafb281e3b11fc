/*
 * Runs the Explore tab screen: it binds the view model and wires the search bar and the error
 * message's click handler. It then fills a vertical RecyclerView through a ContentAdapter whose
 * listener is this fragment, so every tapped cell comes back through onData. onData handles a tap
 * in two fixed steps. It first logs an event whose section and action depend on the cell's type,
 * then routes to a destination screen with a map of path properties. The router is cast to
 * OnboardingRouter or ScreenNavigator depending on which navigation call the cell needs.
 */
package com.cyletix.lasting.v2.scenes.main.explore

import androidx.navigation.k0_2
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ContentAdapter

import app.analytics2.AnalyticsValue

import model.AllTopicCell
import model.ClassTopicCell
import app.catalog.kind.CourseCategory
import model.ContentTypeCell
import model.MeditationCell
import model.OnDemandWorkshopsCell
import model.SeriesContainerCell
import model.SessionCell
import model.UpcomingWorkshopsCell

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.lasting.R

import app.databinding.ExploreBindingBase

import app.ui3.SpacingDecoration

import app.analytics2.Analytics

import app.listeners.BaseExploreFragment

import kv.d0

import ui.header.BaseHeaderCell

import app.navigation.OnboardingRouter
import app.navigation.ScreenNavigator

import app.dialogs.ClickListener
import app.util.AppUtils

import util.DimensionUtils

import app.workshop.WorkshopListing

/**
 * The base class receives the view model's class so it can provide the typed viewModel. It also
 * supplies binding, router and mAdapter, which this fragment uses without creating them.
 */
class ExploreFragment : BaseExploreFragment<ExploreBindingBase, ExploreViewModel>(ExploreViewModel::class) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_explore

    /**
     * super.onViewReady() runs before any binding access. Every binding access uses !!, so a null
     * binding at this point throws instead of being skipped.
     */
    override fun onViewReady() {
        super.onViewReady()
        (binding!! as ExploreBindingBase).setViewModel(viewModel)
        (binding!! as ExploreBindingBase).searchBar.setOnClickListener {
            (router as OnboardingRouter).showSearchTab(null, false)
        }
        (binding!! as ExploreBindingBase).pageErrorViewModel.messageText.setOnClickListener(ClickListener(28, this))

        // The adapter's listener is set before the adapter is attached, so taps are routed to
        // onData from the first bind. The adapter is stored in the base class's mAdapter and then
        // read back from there by setAdapter.
        val contentAdapter = ContentAdapter()
        contentAdapter.listener = this
        mAdapter = contentAdapter
        (binding!! as ExploreBindingBase).recyclerView.addItemDecoration(
            SpacingDecoration(DimensionUtils.dpToPx(48), RecyclerView.VERTICAL)
        )
        (binding!! as ExploreBindingBase).recyclerView.setAdapter(mAdapter)
    }

    /**
     * The two when blocks test the same cell types in the same order, so for a recognised cell the
     * analytics event is always sent before navigation starts. A cell whose type is not listed, or
     * a ContentTypeCell with an unlisted category, is neither logged nor navigated.
     */
    override fun onData(data: BaseHeaderCell) {
        when (data) {
            is ClassTopicCell -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_WHATS_ON_YOUR_MIND.displayName, actionName = data.topic)
            is AllTopicCell -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_ALL_TOPICS.displayName, actionName = data.topic)
            is ContentTypeCell -> when (data.type) {
                // Every content-type tap is logged under the same section, and only the action
                // name changes with the category. For example, a MEDITATIONS cell logs action
                // SECTION_MEDITATIONS under SECTION_EXPLORE_BY_CONTENT_TYPE.
                CourseCategory.SERIES -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, actionName = AnalyticsValue.SECTION_SERIES.displayName)
                CourseCategory.MEDITATIONS -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, actionName = AnalyticsValue.SECTION_MEDITATIONS.displayName)
                CourseCategory.LIVE_CLASSES -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, actionName = AnalyticsValue.SECTION_LIVE_CLASSES.displayName)
                CourseCategory.ON_DEMAND_CLASSES -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName, actionName = AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName)
                else -> {}
            }
            is SeriesContainerCell -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_ESSENTIALS.displayName, actionName = AnalyticsValue.SECTION_SERIES.displayName)
            is SessionCell -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_ESSENTIALS.displayName, actionName = data.title)
            is UpcomingWorkshopsCell -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_UPCOMING_CLASSES.displayName, actionName = AnalyticsValue.SECTION_VIEW_MORE_LIVE_CLASSES.displayName)
            is OnDemandWorkshopsCell -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, AnalyticsValue.SECTION_FEATURED_ON_DEMAND_CLASSES.displayName, actionName = AnalyticsValue.SECTION_VIEW_MORE_ON_DEMAND_CLASSES.displayName)
            is WorkshopListing -> AppUtils.logEvent(AnalyticsValue.TAB_EXPLORE, if (data.isOnline) AnalyticsValue.SECTION_UPCOMING_CLASSES.displayName else AnalyticsValue.SECTION_FEATURED_ON_DEMAND_CLASSES.displayName, actionName = data.title)
            is MeditationCell -> AppUtils.logEvent(
                AnalyticsValue.TAB_EXPLORE,
                AnalyticsValue.SECTION_MEDITATIONS.displayName,
                actionName = data.title
            )
        }

        // Each navigation call receives four path properties: location, path_tab,
        // path_tab_section_title and path_section_title. Only the last two vary per branch. They
        // mirror the section and action that the logging block above sent for the same cell,
        // except in the WorkshopListing branch's d0.n0 call.
        when (data) {
            is ClassTopicCell -> {
                (router as ScreenNavigator).openCategory(AnalyticsValue.SECTION_WHATS_ON_YOUR_MIND.displayName, data.id, showDropIns = false)
            }
            is AllTopicCell -> {
                (router as ScreenNavigator).openCategory(AnalyticsValue.SECTION_ALL_TOPICS.displayName, data.id, showDropIns = false)
            }
            is ContentTypeCell -> when (data.type) {
                // The SERIES content type and SeriesContainerCell both open the courses tab with
                // animate = false. Their only difference is path_tab_section_title:
                // EXPLORE_BY_CONTENT_TYPE here, and ESSENTIALS for the container cell.
                CourseCategory.SERIES -> {
                    (router as ScreenNavigator).showCoursesTab(
                        properties = mapOf(
                                Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                                Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                                Pair("path_tab_section_title", AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName),
                                Pair("path_section_title", AnalyticsValue.SECTION_SERIES.displayName)
                        ),
                        animate = false
                    )
                }
                // Tapping the meditations content type opens the search tab, not a meditation
                // list. Its properties carry SECTION_MEDITATIONS as the section title.
                CourseCategory.MEDITATIONS -> {
                    (router as ScreenNavigator).showSearchTab(
                        properties = mapOf(
                                Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                                Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                                Pair("path_tab_section_title", AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName),
                                Pair("path_section_title", AnalyticsValue.SECTION_MEDITATIONS.displayName)
                        ),
                        animate = false
                    )
                }
                // Live classes go through showPremiumWithAnalytics and on-demand classes through
                // showPremiumWithId, in both cases with false as the first argument.
                // UpcomingWorkshopsCell and OnDemandWorkshopsCell below use the same pair of
                // calls, differing only in path_tab_section_title.
                CourseCategory.LIVE_CLASSES -> {
                    (router as ScreenNavigator).showPremiumWithAnalytics(false, analyticsProperties = mapOf(
                            Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                            Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                            Pair("path_tab_section_title", AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName),
                            Pair("path_section_title", AnalyticsValue.SECTION_LIVE_CLASSES.displayName))
                    )
                }
                CourseCategory.ON_DEMAND_CLASSES -> {
                    (router as ScreenNavigator).showPremiumWithId(false, analyticsProperties = mapOf(
                            Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                            Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                            Pair("path_tab_section_title", AnalyticsValue.SECTION_EXPLORE_BY_CONTENT_TYPE.displayName),
                            Pair("path_section_title", AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName))
                    )
                }
                else -> { }
            }
            is SeriesContainerCell -> {
                (router as ScreenNavigator).showCoursesTab(
                    properties = mapOf(
                            Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                            Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                            Pair("path_tab_section_title", AnalyticsValue.SECTION_ESSENTIALS.displayName),
                            Pair("path_section_title", AnalyticsValue.SECTION_SERIES.displayName)
                    ),
                    animate = false
                )
            }
            is SessionCell -> {
                (router as OnboardingRouter).showStudioTab(properties = mapOf(
                        Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                        Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                        Pair("path_tab_section_title", AnalyticsValue.SECTION_ESSENTIALS.displayName),
                        Pair("path_section_title", data.title)
                ), data.id)
            }
            is UpcomingWorkshopsCell -> {
                (router as ScreenNavigator).showPremiumWithAnalytics(false, analyticsProperties = mapOf(
                        Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                        Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                        Pair("path_tab_section_title", AnalyticsValue.SECTION_UPCOMING_CLASSES.displayName),
                        Pair("path_section_title", AnalyticsValue.SECTION_LIVE_CLASSES.displayName))
                )
            }
            is OnDemandWorkshopsCell -> {
                (router as ScreenNavigator).showPremiumWithId(false, analyticsProperties = mapOf(
                        Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                        Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                        Pair("path_tab_section_title", AnalyticsValue.SECTION_FEATURED_ON_DEMAND_CLASSES.displayName),
                        Pair("path_section_title", AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName))
                )
            }
            is WorkshopListing -> {
                // The current workshop info is read through k0_2.q0 and cast to a nullable
                // WorkshopsInfoResult. A null result, null workshops, or an id missing from the
                // list all leave workshop as null.
                val workshopResult = k0_2.q0(viewModel.workshopInfoResult()) as WorkshopsInfoResult?
                val workshopId = data.workshopId
                val workshop = workshopResult?.workshops?.getWorkshopById(workshopId)
                // hostId is used twice: together with workshopId it selects the event below, and
                // it is also passed to showWorkshopDetails.
                val hostId = data.hostId

                // The info is read a second time instead of reusing workshopResult. Both reads go
                // through the same view model call, and a null at any step leaves workshopEvent
                // null.
                val workshopEvent = (k0_2.q0(viewModel.workshopInfoResult()) as WorkshopsInfoResult?)
                    ?.workshopEvents?.getWorkshopEvent(workshopId, hostId)

                // The click is only tracked when both the workshop and its event are known
                if (workshop != null && workshopEvent != null) {
                    // Here the section argument is SECTION_LIVE_CLASSES or
                    // SECTION_ON_DEMAND_CLASSES. The AppUtils.logEvent call and the navigation
                    // properties for the same tap use SECTION_UPCOMING_CLASSES or
                    // SECTION_FEATURED_ON_DEMAND_CLASSES instead. Whether or not this call is
                    // made, showWorkshopDetails below still runs. For example, a listing whose
                    // workshop id is absent from the loaded info skips this call but still opens
                    // the details screen.
                    d0.n0(
                        workshop,
                        workshopEvent,
                        AnalyticsValue.LOCATION_EXPLORE_TAB,
                        AnalyticsValue.TAB_EXPLORE,
                        if (data.isOnline) AnalyticsValue.SECTION_LIVE_CLASSES.displayName else AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName,
                        null,
                        null,
                        data.title,
                        224
                    )
                }
                (router as OnboardingRouter).showWorkshopDetails(
                    data.workshopId,
                    hostId,
                    data.startTime,
                    analyticsProperties = mapOf(
                            Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB),
                            Pair("path_tab", AnalyticsValue.TAB_EXPLORE),
                            Pair("path_tab_section_title", if (data.isOnline) AnalyticsValue.SECTION_UPCOMING_CLASSES.displayName else AnalyticsValue.SECTION_FEATURED_ON_DEMAND_CLASSES.displayName),
                            Pair("path_section_title", data.title)
                    )
                )
            }
            is MeditationCell -> {
                // The meditation title is passed both as the first argument and as
                // currentSectionTitle. The three nulls fill the positional arguments between the
                // section and currentSectionTitle.
                Analytics.trackPlayMoment(
                    data.title,
                    AnalyticsValue.LOCATION_EXPLORE_TAB,
                    AnalyticsValue.TAB_EXPLORE,
                    AnalyticsValue.SECTION_MEDITATIONS.displayName,
                    null, null, null,
                    currentSectionTitle = data.title
                )

                // The session is started from the cell's seriesId, not from any other id on the
                // cell. Playback is therefore handed to the view model and no router call is made
                // for meditations.
                viewModel.startSession(data.seriesId)
            }
        }
    }
}
