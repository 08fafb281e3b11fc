/*
 * Sets up the my-classes list screen once its view is ready: the layout gets the view model, a
 * transparent header with a back button, a click handler on the empty-state message and an
 * error-state binding, then a ContentAdapter whose listener is this fragment becomes the recycler
 * view's adapter.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.databinding.ExploreMyClassesBinding
import app.dialogs.ClickDispatcher
import app.adapter.ContentAdapter
import app.listeners.BaseCommonClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.garvovel.lasting.R
import ui.header.HeaderCell
import ui.header.HeaderTheme

class MyClassesListFragment : BaseCommonClassesListFragment<ExploreMyClassesBinding, ExploreMyClassesListViewModel>(
    ExploreMyClassesListViewModel::class
) {

    override fun getLayoutId(): Int = R.layout.fragment_explore_my_classes_list

    override fun onViewReady() {
        super.onViewReady()
        binding.setViewModel(viewModel)
        val headerCell = HeaderCell(
            theme = HeaderTheme.TRANSPARENT,
            showBack = true
        )
        binding.headerLayout.applyConfig(headerCell)
        // Shared click dispatcher; 27 selects this screen's empty-state action
        binding.emptyState.messageText.setOnClickListener(ClickDispatcher(27, this))
        val header = viewModel.pageHeader()
        binding.errorState.setViewModel(header)
        // The adapter is created after super.onViewReady() and gets its listener before the
        // recycler view receives it.
        mAdapter = ContentAdapter()
        (mAdapter as ContentAdapter).listener = this
        binding.recyclerView.adapter = mAdapter
    }
}
