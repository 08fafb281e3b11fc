/*
 * Shows sessions as moment cells in a two-column grid with sticky category headers, and opens a
 * moment's detail when one is tapped. onInitialize binds the view model, prepares the list and
 * subscribes to the view model's moments result. Each successful result is sorted by position,
 * grouped into one cell list per category and pushed into the adapter. The adapter is kept in
 * mAdapter: it is built on the first successful load and refilled in place on later ones.
 */
package com.cyletix.lasting.v2.scenes.main.library.fragments

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.databinding.FragmentMomentsListBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.extensions.models.convertMomentsIntoMomentCells
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import com.cyletix.lasting.v2.scenes.main.library.adapter.MomentsStickyAdapter
import com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell
import com.cyletix.lasting.v2.scenes.main.library.vm.MomentsListViewModel

class MomentsListFragment : BaseViewModelFragment<MainRouter, FragmentMomentsListBinding, MomentsListViewModel>(
    MomentsListViewModel::class),
    OnBaseItemClicked<MomentCell> {

    /**
     * Null until the first successful load. The adapter set in setUpRecyclerView is therefore
     * null, and the list stays empty until onMomentsLoaded creates one.
     */
    private var mAdapter : MomentsStickyAdapter? = null

    override fun onInitialize() {
        super.onInitialize()
        mBinding.viewModel = mViewModel
        setUpRecyclerView()
        observerMomentsResult()
    }

    private fun setUpRecyclerView() {
        // Two spans per row.
        val gridLayoutManager = StickyHeaderGridLayoutManager(2)
        mBinding.momentsList.layoutManager = gridLayoutManager
        gridLayoutManager.setHeaderBottomOverlapMargin(resources.getDimensionPixelSize(R.dimen.header_shadow_size))
        mBinding.momentsList.adapter = mAdapter
    }

    private fun observerMomentsResult() {
        mViewModel.momentsResult().observe(viewLifecycleOwner, { state ->
            when (state?.status) {
                // Loading is ignored, so the list keeps whatever it showed before.
                ViewState.Status.LOADING -> {
                }
                ViewState.Status.SUCCESS -> {
                    // A result that arrives after the fragment has lost its context is dropped.
                    // Data that is not a List is also ignored, because of the safe cast.
                    if (isAvailable(context)) {
                        (state.data as? List<Session>)?.let { momentsResult ->
                            // Sort moments by their defined position
                            val sorted = momentsResult.toList().sortedBy { session -> session.position }
                            // sortedBy is stable, so equal positions keep their incoming order:
                            // positions 3, 1a, 1b become 1a, 1b, 3. Each map value is one
                            // category's cell list, and the map's iteration order becomes the
                            // section order.
                            onMomentsLoaded(convertMomentsIntoMomentCells(sorted).values.toCollection(ArrayList()))
                        }
                    }
                }
                ViewState.Status.ERROR -> {
                    handleError(state.error)
                }
            }
        })
    }

    private fun onMomentsLoaded(cellsByCategory: ArrayList<ArrayList<MomentCell>>) {
        if (isAvailable(context)) {
            // Reuse the existing adapter if there is one, otherwise create and attach a new one
            mAdapter?.run {
                // The order matters: clear, replace the categories, then notify all sections so
                // the grid redraws from the new data.
                clear()
                setDataCategories(cellsByCategory)
                notifyAllSectionsDataSetChanged()
            } ?: let {
                // On the first load, the adapter is created with the moments title string and the
                // categories. This fragment is wired in as its click listener before it is
                // attached and notified.
                mAdapter = MomentsStickyAdapter(getString(R.string.moments_title), cellsByCategory)
                mAdapter?.let { recyclerViewAdapter ->
                    recyclerViewAdapter.setBaseItemClickedListener(this@MomentsListFragment)
                    mBinding.momentsList.adapter = recyclerViewAdapter
                    recyclerViewAdapter.notifyAllSectionsDataSetChanged()
                }
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_moments_list
    }

    override fun onItemClicked(data: MomentCell) {
        if (isAvailable(context)) {
            // Opens the detail for the tapped cell's moment by id, but only while the fragment
            // still has a context.
            router.showMomentDetail(data.moment.id)
        }
    }
}
