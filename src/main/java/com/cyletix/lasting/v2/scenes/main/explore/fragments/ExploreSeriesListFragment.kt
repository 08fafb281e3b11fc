/*
 * Shows series in a sectioned grid with sticky headers and opens a series' studio tab when a
 * session cell is tapped. onViewReady loads the analytics properties into the view model the same
 * way the meditations list does. It then binds the header, footer and empty state and attaches a
 * SectionAdapter that each emitted cell list rebuilds. onData logs a debug line, tracks a
 * series-detail view using the incoming properties, and then hands the router a newly built
 * property map together with the cell's id.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import android.app.Activity
import android.content.Context
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import app.adapter.SectionAdapter
import app.base.PartnerBindingFragment
import app.databinding.ExploreSeriesBinding
import app.dialogs.ClickDispatcher
import app.listeners.ExploreSeriesErrorCallback
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.navigation.OnboardingRouter
import app.util.AppUtils
import util.TextFormatter
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.garvovel.lasting.R
import listeners.ValueCallback
import androidx.lifecycle.Observer
import model.SessionCell
import ui.header.HeaderCell
import ui.header.HeaderTheme
import ui.header.PageHeaderCell

/**
 * Implements ValueCallback so that the section adapter delivers tapped session cells to onData.
 */
class ExploreSeriesListFragment : PartnerBindingFragment<OnboardingRouter, ExploreSeriesBinding, ExploreSeriesListViewModel>(ExploreSeriesListViewModel::class), ValueCallback<SessionCell> {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onViewReady before the observer that writes its sections is registered.
     */
    lateinit var mSeriesAdapter: SectionAdapter

    override fun getLayoutId(): Int = R.layout.fragment_explore_series_list
    override fun onViewReady () {
        // Analytics properties come from the arguments, or from the hosting activity's intent; an empty map is used when missing or unreadable
        val args = arguments
        if (args != null) {
			// A stored null or a non-map value makes the cast throw, and the catch below turns
			// that into an empty map.
			viewModel.mAnalyticProperties = try {
				if (args.containsKey("ANALYTICS_PROPERTIES_EXTRA")) args.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any> else LinkedHashMap()
			} catch (ignore: Exception) {
				LinkedHashMap()
			}
		} else {
			viewModel.mAnalyticProperties = try {
				if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any> else LinkedHashMap()
			} catch (ignore: Exception) {
				LinkedHashMap()
			}
		}
		mBinding.let {
			it.setViewModel(viewModel)
			it.mHeader.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT))
			it.mFooter.messageText.setOnClickListener(ClickDispatcher(26, this))
			it.mEmptyState.setViewModel(PageHeaderCell(getString(R.string.series_label), null))
		}
        // Starts with no sections; the seriesCells observer fills them in.
        mSeriesAdapter = SectionAdapter(sections = arrayListOf())
        mSeriesAdapter.listener = this@ExploreSeriesListFragment

        // The sticky-header grid layout manager lets section headers stay pinned while their items
        // scroll.
        val stickyHeaderGridLayoutManager = StickyHeaderGridLayoutManager()
        mBinding.let {
            it.mRecyclerView.layoutManager = stickyHeaderGridLayoutManager
            it.mRecyclerView.adapter = mSeriesAdapter
		}
        // toMutableList copies the cells, so clearing the previous list does not touch the
        // LiveData's value. rebuildSections runs before notifyChanged so the notification reflects
        // the new section layout.
        viewModel.seriesCells.observe(viewLifecycleOwner, Observer { cells ->
            mSeriesAdapter.sections?.clear()
            mSeriesAdapter.sections = cells.toMutableList()
            mSeriesAdapter.rebuildSections()
            mSeriesAdapter.notifyChanged()
        })
        // Series load errors are handled by a callback object that holds this fragment.
        viewModel.seriesResult().observe(viewLifecycleOwner, Observer(ExploreSeriesErrorCallback(fragment = this)))
    }

   /**
    * Taps arriving after the fragment is no longer alive are ignored.
    */
   override fun onData(data: SessionCell) {
       if (AppUtils.isFragmentAlive(fragment = this)) {
		   // A missing key falls back to the explore section and tab; a present value must be an
		   // AnalyticsValue for the cast to succeed.
		   val location = viewModel.mAnalyticProperties["location"] as AnalyticsValue? ?: AnalyticsValue.SECTION_EXPLORE
		   val pathTab = viewModel.mAnalyticProperties["path_tab"] as AnalyticsValue? ?: AnalyticsValue.TAB_EXPLORE
		   val pathTabSectionTitle = viewModel.mAnalyticProperties["path_tab_section_title"] as String?
		   val pathSectionTitle = viewModel.mAnalyticProperties["path_section_title"] as String?
		   val pathSubSectionTitle = viewModel.mAnalyticProperties["path_sub_section_title"] as String?
		   val pathSubSubSectionTitle = viewModel.mAnalyticProperties["path_sub_sub_section_title"] as String?
		   val currentSectionTitle = data.title

		   // Writes a debug log line through Napier before the event is sent.
		   io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.DEBUG, kv.j_2.q0(Analytics), null, "track VIEW_SERIES_DETAIL_PAGE event")
		   // The section and sub-sub-section titles are dropped when they equal the tapped series
		   // title, so that title appears only as the current section title.
		   Analytics.trackEvent(
			   "View Series Detail Page",
			   Analytics.buildLocationProps(
				   location,
				   pathTab,
				   pathTabSectionTitle,
				   pathSectionTitle.takeIf { it != currentSectionTitle },
				   pathSubSectionTitle,
				   pathSubSubSectionTitle.takeIf { it != currentSectionTitle },
				   currentSectionTitle))
           // The properties passed on are built fresh rather than copied from the incoming map:
           // the location is the explore tab, the tab is explore, the tab section title is the
           // series section's display name, and the section title is the tapped series title.
           val properties = mutableMapOf<String, Any>(
			   "location" to AnalyticsValue.LOCATION_EXPLORE_TAB,
			   "path_tab" to AnalyticsValue.TAB_EXPLORE,
			   "path_tab_section_title" to AnalyticsValue.SECTION_SERIES.displayName,
											"path_section_title" to currentSectionTitle)
		   // The router receives the new properties together with the tapped cell's id.
		   router.showStudioTab(properties, data.id)
   }
	}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // TextFormatter is configured only when the context is an Activity.
        if (context is Activity) TextFormatter.configureActivity(context)
    }
}
