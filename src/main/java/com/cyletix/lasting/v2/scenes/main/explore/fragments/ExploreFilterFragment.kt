/*
 * Shows the content for one explore topic and handles taps on its cells. onViewReady reads the
 * topic id and section title from the fragment arguments, then sets up the header and the list and
 * watches the topic results through a TopicSelectionObserver. onData does two things for each
 * tapped cell: it logs an analytics event when both the selected topic title and the section title
 * are known, and then it navigates or starts playback based on the cell type. Each navigation call
 * carries a map of path keys ("location", "path_tab" and so on) that describes where the tap came
 * from.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.adapter.ContentAdapter
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import androidx.lifecycle.Observer
import app.listeners.BaseExploreFragment
import app.listeners.TopicSelectionObserver
import ui.header.BaseHeaderCell
import ui.header.HeaderCell
import ui.header.HeaderTheme
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.lasting.R
import app.databinding.ExploreFilterBinding
import app.ui3.SpacingDecoration
import util.DimensionUtils
import model.MeditationCell
import model.OnDemandWorkshopsCell
import model.SeriesContainerCell
import model.SessionCell
import model.UpcomingWorkshopsCell
import app.util.AppUtils
import app.workshop.WorkshopListing

class ExploreFilterFragment :
    BaseExploreFragment<ExploreFilterBinding, ExploreFilterViewModel>(ExploreFilterViewModel::class) {

    companion object {
        const val DEFAULT_VALUE_ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_explore_filter
    }

    override fun onViewReady() {
        arguments?.let { args ->
            val topicId = args.getLong("TOPIC_ID_EXTRA", -1L)
            viewModel.topicId= topicId
            // A missing extra leaves title null, and that later turns off the logEvent and
            // trackWorkshopBooked calls in onData.
            title = args.getString("EXPLORE_SECTION_EXTRA")
        }
        // The arguments are read before super.onViewReady(), so topicId and title are already set
        // when the base setup runs.
        super.onViewReady()
        mBinding.viewModel = viewModel
        mBinding.header.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT, showBack = true))
        mAdapter= ContentAdapter()
        mAdapter.listener = this
        // The 48 dp spacing is converted to pixels before the decoration is built.
        mBinding.filterList.addItemDecoration(SpacingDecoration(DimensionUtils.dpToPx(48), 1))
        mBinding.filterList.adapter = this.mAdapter
        viewModel.topicsResult().observe(viewLifecycleOwner, Observer(TopicSelectionObserver(this)))
    }


    /**
     * Returns without doing anything once the fragment is no longer alive. Otherwise it runs a
     * logging pass and then a separate navigation pass over the same type checks.
     */
    override fun onData(data: BaseHeaderCell) {
        if (AppUtils.isFragmentAlive(this)) {
            // If no topic is selected, no event is logged here, but the navigation below still
            // runs.
            val topicName = viewModel.getSelectedTopic()?.title
            if (topicName != null) {
                title?.let { exploreSectionTitle ->
                    if (data is SeriesContainerCell) {
                        // A series container reports SECTION_SERIES as both the sub-section and
                        // the detail value.
                        AppUtils.logEvent(
                            AnalyticsValue.TAB_EXPLORE,
                            exploreSectionTitle,
                            topicName,
                            AnalyticsValue.SECTION_SERIES.displayName,
                            AnalyticsValue.SECTION_SERIES.displayName
                        )
                    } else if (data is SessionCell) {
                        // A session is filed under the series section, with its own title as the
                        // detail value.
                        AppUtils.logEvent(
                            AnalyticsValue.TAB_EXPLORE,
                            exploreSectionTitle,
                            topicName,
                            AnalyticsValue.SECTION_SERIES.displayName,
                            data.title
                        )
                    } else if (data is UpcomingWorkshopsCell) {
                        AppUtils.logEvent(
                            AnalyticsValue.TAB_EXPLORE,
                            exploreSectionTitle,
                            topicName,
                            AnalyticsValue.SECTION_LIVE_CLASSES.displayName,
                            AnalyticsValue.SECTION_VIEW_MORE_LIVE_CLASSES.displayName
                        )
                    } else if (data is OnDemandWorkshopsCell) {
                        AppUtils.logEvent(
                            AnalyticsValue.TAB_EXPLORE,
                            exploreSectionTitle,
                            topicName,
                            AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName,
                            AnalyticsValue.SECTION_VIEW_MORE_ON_DEMAND_CLASSES.displayName
                        )
                    } else if (data is WorkshopListing) {
                        // isOnline picks the section: true reports SECTION_LIVE_CLASSES and false
                        // reports SECTION_ON_DEMAND_CLASSES.
                        AppUtils.logEvent(
                            AnalyticsValue.TAB_EXPLORE,
                            exploreSectionTitle,
                            topicName,
                            if (data.isOnline) {
                                AnalyticsValue.SECTION_LIVE_CLASSES.displayName
                            } else {
                                AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName
                            },
                            data.title
                        )
                    } else if (data is MeditationCell) {
                        AppUtils.logEvent(
                            AnalyticsValue.TAB_EXPLORE,
                            exploreSectionTitle,
                            topicName,
                            AnalyticsValue.SECTION_MEDITATIONS.displayName,
                            data.title
                        )
                    }
                }
            }
            // The selected topic is read again here, so exploreFilter and rootFilter can be null.
            // Unlike the logging pass, navigation does not depend on them being present.
            val selectedTopic = viewModel.getSelectedTopic()
            val exploreFilter = selectedTopic?.title
            val rootFilter = title
            if (data is SeriesContainerCell) {
                // The path map repeats the logged values: the section title, the topic title, and
                // SECTION_SERIES at both sub levels.
                router.showCoursesTab(
                    mapOf(
                        Pair(
                            "location",
                            AnalyticsValue.LOCATION_EXPLORE_TAB
                        ),
                        Pair(
                            "path_tab",
                            AnalyticsValue.TAB_EXPLORE
                        ),
                        Pair(
                            "path_tab_section_title",
                            rootFilter
                        ),
                        Pair(
                            "path_section_title",
                            exploreFilter
                        ),
                        Pair(
                            "path_sub_section_title",
                            AnalyticsValue.SECTION_SERIES.displayName
                        ),
                        Pair(
                            "path_sub_sub_section_title",
                            AnalyticsValue.SECTION_SERIES.displayName
                        )
                    ) as Map<String, Any>
                    , false
                )
            } else if (data is SessionCell) {
                // Opens the studio tab for this session's id, with the cell title as the deepest
                // path entry.
                router.showStudioTab(
                    mapOf(
                        Pair(
                            "location",
                            AnalyticsValue.LOCATION_EXPLORE_TAB
                        ),
                        Pair(
                            "path_tab",
                            AnalyticsValue.TAB_EXPLORE
                        ),
                        Pair("path_tab_section_title", rootFilter),
                        Pair(
                            "path_section_title",
                            exploreFilter
                        ),
                        Pair(
                            "path_sub_section_title",
                            AnalyticsValue.SECTION_SERIES.displayName
                        ),
                        Pair(
                            "path_sub_sub_section_title",
                            data.title
                        )
                    ) as Map<String, Any>,
                    data.id
                )
            } else if (data is UpcomingWorkshopsCell) {
                // topic?.id is null when no topic is selected, and null is passed on as is.
                val topic = viewModel.getSelectedTopic()
                // Live classes go through showPremiumWithAnalytics. On-demand classes, in the next
                // branch, use showPremiumWithId with the same argument shape.
                router.showPremiumWithAnalytics(
                    false, topic?.id, mapOf(
                        Pair(
                            "location",
                            AnalyticsValue.LOCATION_EXPLORE_TAB
                        ),
                        Pair(
                            "path_tab",
                            AnalyticsValue.TAB_EXPLORE
                        ),
                        Pair(
                            "path_tab_section_title",
                            rootFilter
                        ),
                        Pair(
                            "path_section_title",
                            exploreFilter
                        ),
                        Pair(
                            "path_sub_section_title",
                            AnalyticsValue.SECTION_LIVE_CLASSES.displayName
                        ),
                        Pair(
                            "path_sub_sub_section_title",
                            AnalyticsValue.SECTION_VIEW_MORE_LIVE_CLASSES.displayName
                        )
                    ) as Map<String, Any>
                )
            } else if (data is OnDemandWorkshopsCell) {
                val topic = viewModel.getSelectedTopic()
                router.showPremiumWithId(
                    false, topic?.id, mapOf(
                        Pair(
                            "location",
                            AnalyticsValue.LOCATION_EXPLORE_TAB
                        ),
                        Pair(
                            "path_tab",
                            AnalyticsValue.TAB_EXPLORE
                        ),
                        Pair(
                            "path_tab_section_title",
                            rootFilter
                        ),
                        Pair(
                            "path_section_title",
                            exploreFilter
                        ),
                        Pair(
                            "path_sub_section_title",
                            AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName
                        ),
                        Pair(
                            "path_sub_sub_section_title",
                            AnalyticsValue.SECTION_VIEW_MORE_ON_DEMAND_CLASSES.displayName
                        )
                    ) as Map<String, Any>
                )
            } else if (data is WorkshopListing) {
                val workShopId = data.workshopId
                // The workshop and its event are looked up in the value most recently held by
                // workshopInfoResult(). Both are null if that data has not been loaded or the ids
                // do not match.
                val workshop = viewModel.workshopInfoResult().value?.data?.workshops?.getWorkshopById(workShopId)
                val workShopEvent =
                    viewModel.workshopInfoResult().value?.data?.workshopEvents?.getWorkshopEvent(workShopId, data.hostId)
                val online = data.isOnline

                // The booking is tracked only when the workshop, its event, the topic title and
                // the section title are all present. The showWorkshopDetails call below runs in
                // every case.
                if (workshop != null && workShopEvent != null) {
                    val workshopTopicName = viewModel.getSelectedTopic()?.title
                    if (workshopTopicName != null) {
                        title?.let { exploreSectionTitle ->
                            Analytics.trackWorkshopBooked(
                                workshop,
                                workShopEvent,
                                AnalyticsValue.LOCATION_EXPLORE_TAB,
                                AnalyticsValue.TAB_EXPLORE,
                                exploreSectionTitle,
                                workshopTopicName,
                                if (online) {
                                    AnalyticsValue.SECTION_LIVE_CLASSES.displayName
                                } else {
                                    AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName
                                },
                                null,
                                data.title
                            )
                        }
                    }
                }
                // Opens the details for this workshop, host and start time. The sub-section path
                // entry follows isOnline in the same way.
                router.showWorkshopDetails(
                    data.workshopId,
                    data.hostId,
                    data.startTime, mapOf(
                        Pair(
                            "location",
                            AnalyticsValue.LOCATION_EXPLORE_TAB
                        ),
                        Pair(
                            "path_tab",
                            AnalyticsValue.TAB_EXPLORE
                        ),
                        Pair(
                            "path_tab_section_title",
                            rootFilter
                        ),
                        Pair(
                            "path_section_title",
                            exploreFilter
                        ),
                        Pair(
                            "path_sub_section_title",
                            if (online) {
                                AnalyticsValue.SECTION_LIVE_CLASSES.displayName
                            } else {
                                AnalyticsValue.SECTION_ON_DEMAND_CLASSES.displayName
                            }
                        ),
                        Pair(
                            "path_sub_sub_section_title",
                            data.title
                        )
                    ) as Map<String, Any>
                )
            } else if (data is MeditationCell) {
                // Unlike the other branches, this tracking call does not check the titles, so
                // rootFilter and exploreFilter are passed even when they are null. The meditation
                // title is sent as both the first and the last argument.
                Analytics.trackPlayMoment(data.title,
                    AnalyticsValue.LOCATION_EXPLORE_TAB, AnalyticsValue.TAB_EXPLORE,
                    rootFilter,
                        exploreFilter,
                        AnalyticsValue.SECTION_MEDITATIONS.displayName,
                    null,
                    data.title
                )
                // The session starts from the cell's seriesId after the play has been tracked.
                viewModel.startSession(data.seriesId)
            }
        }
    }
}
