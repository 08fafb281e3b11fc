/*
 * Shows on-demand class topics in a list, building on the shared classes-list base fragment.
 * onViewReady runs the base setup first, then binds the view model, header, click listeners, chip
 * tabs and toolbar, and finally attaches a new adapter. The isSubFiltering flag decides both the
 * toolbar height and whether the chip tabs are visible. onData forwards each tap to the base class
 * and, for a ClassTopicCell, scrolls the list back to the top shortly afterwards. onContentReady
 * refreshes the add button's page header.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.adapter.ContentAdapter
import app.dialogs.ActionClickListener
import app.dialogs.ClickDispatcher
import app.listeners.BaseClassesListFragment
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.garvovel.lasting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.databinding.ExploreOnDemandClassesBinding
import model.ClassTopicCell
import ui.header.BaseHeaderCell
import ui.header.HeaderCell
import ui.header.HeaderTheme

class ExploreOnDemandClassesListFragment : BaseClassesListFragment<ExploreOnDemandClassesBinding, ExploreOnDemandClassesListViewModel>(ExploreOnDemandClassesListViewModel::class) {
    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun getLayoutId(): Int = R.layout.fragment_explore_on_demand_classes_list
    override fun onViewReady() {
        // The base class's setup runs before the bindings below.
        super.onViewReady()
        mBinding.let {
            it.setViewModel(viewModel)
            it.headerLayout.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT))
            it.emptyState.messageText.setOnClickListener(ClickDispatcher(25, this))
            it.loadingState.textView.setOnClickListener(ActionClickListener(it, 4, this))
           // The chip tabs report their selection results to this fragment.
           it.tabLayout.setChipsResult(this@ExploreOnDemandClassesListFragment)
           it.addButton.setViewModel(viewModel.pageHeader())
           // The params object is changed and then reassigned so the toolbar picks up its new
           // height. The dimension resource chosen depends on isSubFiltering.
           it.toolbar.layoutParams = it.toolbar.layoutParams.also {
              params -> params.height = resources.getDimension(if (viewModel.isSubFiltering()) R.dimen.sub_filtering_classes_docking_height else R.dimen.full_classes_docking_height).toInt()
           }
           // Uses the same flag as the toolbar height: sub-filtering hides the tab chips,
           // otherwise they are shown.
           if(viewModel.isSubFiltering()) AppUtils.hideView(it.tabLayout.root) else AppUtils.showView(it.tabLayout.root)
		}
		// mAdapter is declared in the base class and replaced on every onViewReady call. Setting
		// this fragment as listener routes cell taps to onData.
		mAdapter = ContentAdapter()
		mAdapter.listener = this@ExploreOnDemandClassesListFragment
		mBinding.let {
			it.recyclerView.adapter = mAdapter
		}
    }

	override fun onData(data: BaseHeaderCell) {
		super.onData(data)
		if (AppUtils.isFragmentAlive(fragment = this) && data is ClassTopicCell) {
        // Scroll back to the top once the list has had time to update
        GlobalScope.launch(Dispatchers.Main) {
            // The coroutine runs on the main dispatcher because it touches the RecyclerView.
            delay(timeMillis = 200)
            mBinding.let {
                // The scroll happens only when more than one child is laid out, so an empty or
                // single-item list is left where it is; INITIAL_VALUE 0 is the first position.
                if (it.recyclerView.childCount > 1) {
                    it.recyclerView.getLayoutManager()?.scrollToPosition(INITIAL_VALUE)
				}
			}
		}
		}
	}

	/**
	 * Re-applies the page header once content is ready, so the add button shows the view model's
	 * current header.
	 */
	override fun onContentReady () {
	   mBinding.let {
		   it.addButton.setViewModel(viewModel.pageHeader())
	   }
	}
}
