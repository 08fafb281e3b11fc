/*
 * Shows featured classes in a list on top of the shared common classes-list setup. After
 * super.onViewReady, it binds the view model, a transparent header, a click listener on the
 * loading view's message and the error view's page header. It then attaches a new ContentAdapter
 * whose listener is this fragment.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.adapter.ContentAdapter
import app.databinding.ExploreFeaturedClassesBinding
import app.listeners.BaseCommonClassesListFragment
import app.listeners.ViewClickListener
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import com.garvovel.lasting.R
import ui.header.HeaderCell
import ui.header.HeaderTheme

class FeaturedClassesListFragment : BaseCommonClassesListFragment<ExploreFeaturedClassesBinding, ExploreFeaturedClassesListViewModel>(ExploreFeaturedClassesListViewModel::class) {
	companion object { const val INITIAL_VALUE = 0 }
    override fun getLayoutId(): Int = R.layout.fragment_explore_featured_classes_list
    override fun onViewReady () {
        // The base class's setup runs before this fragment's own bindings.
        super.onViewReady()
        mBinding.let {
            it.setViewModel(viewModel)
            it.headerLayout.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT))
            // Taps on the loading view's message are routed through a ViewClickListener that holds
            // this fragment.
            it.loadingView.messageText.setOnClickListener(ViewClickListener(0, this))
			it.errorView.setViewModel(viewModel.pageHeader())
		}
		// mAdapter is inherited and replaced with a fresh adapter on each onViewReady call. The
		// listener is set before the adapter is attached.
		mAdapter = ContentAdapter()
		mAdapter.listener = this@FeaturedClassesListFragment
		mBinding.let {
			it.recyclerView.adapter = mAdapter
		}
    }
}
