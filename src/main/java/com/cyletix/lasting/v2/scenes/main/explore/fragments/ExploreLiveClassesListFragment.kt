/*
 * Shows a list of live classes with a header, topic chips, and loading, error and empty states. In
 * each of those three states, tapping the message asks the view model to refresh. isSubFiltering()
 * decides both the toolbar height and whether the chips block is visible. onData passes every tap
 * to the base class. For a ClassTopicCell, it then scrolls the list back to the top after a short
 * delay.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import app.adapter.ContentAdapter
import app.listeners.BaseClassesListFragment
import ui.header.BaseHeaderCell
import ui.header.HeaderCell
import ui.header.HeaderTheme
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import com.garvovel.lasting.R
import app.databinding.ExploreLiveClassesBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ClassTopicCell
import app.util.AppUtils

class ExploreLiveClassesListFragment :
    BaseClassesListFragment<ExploreLiveClassesBindingBase, ExploreLiveClassesListViewModel>(ExploreLiveClassesListViewModel::class) {

    companion object {
        const val DEFAULT_VALUE_ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_explore_live_classes_list
    }

    override fun onViewReady() {
        super.onViewReady()
        mBinding.viewModel = viewModel
        mBinding.header.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT, showBack = true))
        // The same refresh listener is set on this view again a few lines below, and the later
        // assignment replaces this one.
        mBinding.includedLoading.messageText.setOnClickListener { viewModel.refresh() }
        mBinding.includedContent.setChipsResult(this)
        // onContentReady repeats this binding, so the error view shows the page header as it
        // stands when the content is ready.
        mBinding.includedError.setViewModel(viewModel.pageHeader())
        mBinding.includedLoading.messageText.setOnClickListener { viewModel.refresh() }
        mBinding.includedEmpty.textView.setOnClickListener {
            viewModel.refresh()
        }
        val params = mBinding.toolbar.layoutParams
        // Sub-filtering uses the smaller docking height, and the full listing uses the taller one.
        params.height =
            if (viewModel.isSubFiltering()) {
                resources.getDimension(R.dimen.sub_filtering_classes_docking_height).toInt()
            } else {
                resources.getDimension(R.dimen.full_classes_docking_height).toInt()
            }
        mBinding.toolbar.layoutParams = params
        // The chips block is hidden while sub-filtering and shown otherwise, which matches the
        // toolbar height chosen above.
        mBinding.includedContent.root.apply {
            if (viewModel.isSubFiltering()) {
                AppUtils.hideView(this)
            } else {
                AppUtils.showView(this)
            }
        }
        mAdapter= ContentAdapter()
        mAdapter.listener = this
        mBinding.classesList.adapter = mAdapter
    }

    override fun onData(data: BaseHeaderCell) {
        super.onData(data)
        if (AppUtils.isFragmentAlive(this) && data is ClassTopicCell) {
            // Give the list time to update before scrolling back to the top
            GlobalScope.launch(Dispatchers.Main) {
                delay(200L)

                // The scroll to position 0 happens only when the list has more than one child
                // view.
                if (mBinding.classesList.childCount > 1) {
                    mBinding.classesList.layoutManager?.scrollToPosition(DEFAULT_VALUE_ZERO)
                }
            }
        }
    }

    override fun onContentReady() {
        mBinding.includedError.setViewModel(viewModel.pageHeader())
    }
}
