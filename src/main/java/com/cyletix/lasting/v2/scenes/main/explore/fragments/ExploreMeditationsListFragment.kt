/*
 * Shows meditations in a two-column grid and starts a playback session when a meditation cell is
 * tapped. onViewReady loads the analytics properties into the view model and wires the binding. It
 * then creates the adapter with this fragment as its listener and observes the view model's cells,
 * series result and session result against the view lifecycle. Taps come back through onData,
 * which reads the same analytics map to track the play before asking the view model to start a
 * session for the cell's series.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ContentAdapter
import app.base.PartnerBindingFragment
import app.databinding.ExploreMeditationsBinding
import app.dialogs.ClickDispatcher
import app.listeners.MeditationsErrorObserver
import app.listeners.MeditationsSessionObserver
import app.listeners.MeditationsSpanSizeLookup
import app.list.GridSpacingDecoration
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.navigation.OnboardingRouter
import app.util.AppUtils
import util.TextFormatter
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.garvovel.lasting.R
import listeners.ValueCallback
import androidx.lifecycle.Observer
import model.MeditationCell
import ui.header.BaseHeaderCell
import ui.header.HeaderCell
import ui.header.HeaderTheme
import ui.header.PageHeaderCell
import util.DimensionUtils

/**
 * Implements ValueCallback so that the adapter delivers tapped cells to onData.
 */
class ExploreMeditationsListFragment : PartnerBindingFragment<OnboardingRouter, ExploreMeditationsBinding, ExploreMeditationsListViewModel>(ExploreMeditationsListViewModel::class), ValueCallback<BaseHeaderCell> {
    companion object {
		const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onViewReady before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMeditationsAdapter: ContentAdapter

    override fun getLayoutId(): Int = R.layout.fragment_explore_meditations_list

    override fun onViewReady () {
        // Analytics properties come from the arguments, or from the hosting activity's intent; an empty map is used when missing or unreadable
        val args = arguments
        if (args != null) {
			// The cast is unchecked. A stored null or a non-map value makes the cast throw, and
			// the catch below turns that into an empty map, so the view model never receives null.
			viewModel.mAnalyticProperties = try {
				if (args.containsKey("ANALYTICS_PROPERTIES_EXTRA")) args.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any> else LinkedHashMap()
			} catch (ignore: Exception) {
				LinkedHashMap()
			}
		} else {
			viewModel.mAnalyticProperties = try {
				// hasExtra is compared with true because a missing activity or intent yields null,
				// and that case falls through to an empty map.
				if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any> else LinkedHashMap()
			} catch (ignore: Exception) {
				LinkedHashMap()
			}
		}
		mBinding.let {
			it.setViewModel(viewModel)
			it.headerLayout.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT))
			it.contentState.messageText.setOnClickListener(ClickDispatcher(24, this))
			it.filterView.setViewModel(PageHeaderCell(getString(R.string.meditations_label), null))
		}
		// A new adapter is built on every onViewReady call, and the listener is set before the
		// adapter is attached to the list.
		mMeditationsAdapter = ContentAdapter()
		mMeditationsAdapter.listener = this@ExploreMeditationsListFragment

        mBinding.let {
            // The grid has two spans per row. MeditationsSpanSizeLookup, given this fragment,
            // decides for each position how many of the two spans an item fills.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            gridLayoutManager.spanSizeLookup = MeditationsSpanSizeLookup(fragment = this@ExploreMeditationsListFragment)
            it.meditationList.layoutManager = gridLayoutManager
            // Spacing is 32 dp and bottom spacing 27 dp, both converted to pixels for the current
            // screen density.
            it.meditationList.addItemDecoration(GridSpacingDecoration(spacing = DimensionUtils.dpToPx(32), bottomSpacing = DimensionUtils.dpToPx(27)))
            it.meditationList.adapter = mMeditationsAdapter
        }
       // Each emitted list replaces the adapter's items. Using viewLifecycleOwner removes the
       // observer when the view is destroyed.
       viewModel.meditationCells.observe(viewLifecycleOwner, Observer { cells ->
            mMeditationsAdapter.setItems(cells)
        })
        // Series errors and session results are handled by separate observer objects that hold a
        // reference to this fragment.
        viewModel.seriesResult().observe(viewLifecycleOwner, Observer(MeditationsErrorObserver(fragment = this)))
        viewModel.sessionResult().observe(viewLifecycleOwner, Observer(MeditationsSessionObserver(fragment = this)))
    }

     /**
      * Ignores the tap when the fragment is no longer alive or the cell is not a MeditationCell.
      */
     override fun onData(data: BaseHeaderCell) {
		if (AppUtils.isFragmentAlive(fragment = this) && data is MeditationCell) {
			// A missing key falls back to the explore section and tab; a present value must be an
			// AnalyticsValue for the cast to succeed.
			val location = viewModel.mAnalyticProperties["location"] as AnalyticsValue? ?: AnalyticsValue.SECTION_EXPLORE
			val pathTab = viewModel.mAnalyticProperties["path_tab"] as AnalyticsValue? ?: AnalyticsValue.TAB_EXPLORE
			// The path titles are optional and become null when absent. The section and
			// sub-sub-section titles are dropped when they equal the tapped title: with
			// path_section_title "Sleep" and a cell titled "Sleep", no section title is sent and
			// "Sleep" appears only as currentSectionTitle.
			val pathTabSectionTitle = viewModel.mAnalyticProperties["path_tab_section_title"] as String?
			val pathSectionTitle = viewModel.mAnalyticProperties["path_section_title"] as String?
			val pathSubSectionTitle = viewModel.mAnalyticProperties["path_sub_section_title"] as String?
			val pathSubSubSectionTitle = viewModel.mAnalyticProperties["path_sub_sub_section_title"] as String?

			Analytics.trackPlayMoment(
				title = data.title,
				location = location,
				pathTab = pathTab,
				pathTabSectionTitle = pathTabSectionTitle,
				pathSectionTitle = pathSectionTitle.takeIf { it != data.title },
				pathSubSectionTitle = pathSubSectionTitle,
				pathSubSubSectionTitle = pathSubSubSectionTitle.takeIf { it != data.title },
				currentSectionTitle = data.title
			)

			// The outcome of this call is delivered through the sessionResult observer registered
			// in onViewReady.
			viewModel.startSession(seriesId = data.seriesId)
       }
    }

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// TextFormatter is configured only when the context is an Activity; any other context
		// skips it.
		if (context is Activity) TextFormatter.configureActivity(context)
	}
}
