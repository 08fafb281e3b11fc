/*
 * Shows series as series cells in a two-column grid with sticky category headers, and opens a
 * series' detail on tap. The view model's seriesState is observed for the lifetime of the
 * fragment's view. On success the list is sorted by position, grouped into one cell list per
 * category and handed to the adapter, which is built on the first load and refilled on later ones.
 * Status values come from the Resource class, imported under the name ViewState.
 */
package com.cyletix.lasting.v2.scenes.main.library.fragments

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.databinding.FragmentSeriesListBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.extensions.models.convertSeriesIntoSeriesCells
import app.core.resource.Resource as ViewState
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import com.cyletix.lasting.v2.scenes.main.library.adapter.SeriesStickyAdapter
import com.cyletix.lasting.v2.scenes.main.library.cells.SeriesCell
import com.cyletix.lasting.v2.scenes.main.library.vm.SeriesListViewModel

class SeriesListFragment : BaseViewModelFragment<MainRouter, FragmentSeriesListBinding, SeriesListViewModel>(
    SeriesListViewModel::class),
    OnBaseItemClicked<SeriesCell> {

    /**
     * Null until the first successful load. setUpRecyclerView therefore attaches null, and the
     * list is empty until onSeriesLoaded creates the adapter.
     */
    private var mAdapter : SeriesStickyAdapter? = null

    override fun onInitialize() {
        super.onInitialize()
        mBinding.viewModel = mViewModel
        setUpRecyclerView()
        observerSeriesResult()
    }

    private fun observerSeriesResult() {
        mViewModel.seriesState.observe(viewLifecycleOwner, { state ->
            when (state.status) {
                ViewState.Status.LOADING -> {
                }
                ViewState.Status.SUCCESS -> {
                    if (isAvailable(context)) {
                        (state.data as? List<Series>)?.let { seriesResult ->
                            // Sort series by their defined position
                            val sorted = seriesResult.toList().sortedBy { series -> series.position }
                            // The sort is stable, so equal positions keep their incoming order.
                            // Each map value holds one category's cells, and the map's iteration
                            // order becomes the section order.
                            onSeriesLoaded(sorted.convertSeriesIntoSeriesCells().values.toCollection(ArrayList()))
                        }
                    }
                }
                ViewState.Status.ERROR -> {
                    handleError(state.error)
                }
            }
        })
    }

    private fun onSeriesLoaded(cellsByCategory: ArrayList<ArrayList<SeriesCell>>) {
        if (isAvailable(context)) {
            // Reuse the existing adapter if there is one, otherwise create and attach a new one
            mAdapter?.run {
                clear()
                setDataCategories(cellsByCategory)
                notifyAllSectionsDataSetChanged()
            } ?: let {
                // On the first load, the adapter is built with the series title and the categories
                // and attached with this fragment as click listener. Setting the adapter makes the
                // RecyclerView lay out from its data.
                mAdapter = SeriesStickyAdapter(getString(R.string.series_title), cellsByCategory)
                mAdapter?.let { recyclerViewAdapter ->
                    recyclerViewAdapter.baseItemClickedListener = this@SeriesListFragment
                    mBinding.seriesList.adapter = recyclerViewAdapter
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        val gridLayoutManager = StickyHeaderGridLayoutManager(2)
        mBinding.seriesList.layoutManager = gridLayoutManager
        gridLayoutManager.setHeaderBottomOverlapMargin(resources.getDimensionPixelSize(R.dimen.header_shadow_size))
        mBinding.seriesList.adapter = mAdapter
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_series_list
    }

    override fun onItemClicked(data: SeriesCell) {
        if (isAvailable(context)) {
            // Opens the detail by the tapped series' id, but only while a context is available.
            getRouter().showSeriesDetail(data.series.id)
        }
    }
}
