/*
 * Shows the series catalogue as a two-column grid with sticky category headers. Each resume or tab
 * switch calls refreshList, which regroups DataController's shared series collection through
 * processSeriesOrdering and getSeriesByCategory. If there is nothing to show, it fetches from
 * SeriesHandler; otherwise it hands the groups to the adapter. EventBus response events rerun the
 * refresh or toggle the no-internet cell, and the fragment stays registered from onCreate until
 * onDestroy. Tapping a series posts it as a sticky event before SeriesActivity opens.
 */
package com.cyletix.lasting.legacy.ui.series

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.FragmentSeriesBinding
import com.cyletix.lasting.legacy.adapters.SeriesStickyAdapter
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.SeriesCategory
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SeriesFragment : BaseFragment(), OnBaseItemClicked<Series> {

    private var mAdapter: SeriesStickyAdapter? = null
    private lateinit var mBinding: FragmentSeriesBinding
    /**
     * processSeriesOrdering replaces this list on every refresh, so the adapter keeps the old one
     * until refreshList passes in the new list through setDataCategories.
     */
    var seriesGroups: MutableList<List<Series>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_series, container, false)

        // The argument is the grid's column count, so each category's series fill two columns
        // under their header.
        val layoutManager = StickyHeaderGridLayoutManager(2)

        mBinding.seriesRecyclerView.layoutManager = layoutManager
        layoutManager.headerBottomOverlapMargin =
                resources.getDimensionPixelSize(R.dimen.header_shadow_size)
        mAdapter = SeriesStickyAdapter(getString(R.string.series_title), seriesGroups)
        mAdapter!!.baseItemClickedListener = this
        mBinding.seriesRecyclerView.adapter = mAdapter

        mBinding.noInternetCell.setRefreshButtonClickListener { loadData() }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    private fun refreshList() {
        // The grouping must be rebuilt first, because the branches below and the cell toggle test
        // the emptiness of the fresh list.
        processSeriesOrdering()
        when {
            // An empty grouping triggers a network fetch, and the fetch's success callback comes
            // back here to regroup.
            seriesGroups.isEmpty() -> loadData()
            mAdapter != null -> mAdapter!!.apply {
                clear()

                setDataCategories(this@SeriesFragment.seriesGroups)
                notifyAllSectionsDataSetChanged()
            }
            else -> {
                mAdapter = SeriesStickyAdapter(getString(R.string.series_title), seriesGroups)
                mAdapter!!.baseItemClickedListener = this
                mBinding.seriesRecyclerView.adapter = mAdapter
            }
        }
        // An empty grouping hides the grid and shows the no-internet cell, even while a fetch is
        // still in progress.
        showNoInternetCell(seriesGroups.isEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSeriesArrayResponse) {
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorResponse(response: ErrorResponse) {
        showNoInternetCell(seriesGroups.isEmpty())
    }

    private fun loadData() {
        showLoading(false)

        SeriesHandler.getSeries(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                hideLoading()
                when {
                    response != null -> refreshList()
                    // Common errors are shown only while the fragment is attached and resumed, so
                    // a late failure after leaving the screen shows nothing.
                    isAdded && isResumed -> ErrorResponse.handleCommonErrors(context, error)
                    else -> {
                    }
                }
            }
        })
    }

    private fun showNoInternetCell(show: Boolean) {
        if (!show) {
            mBinding.noInternetLayout.visibility = View.GONE
            mBinding.seriesRecyclerView.visibility = View.VISIBLE
        } else {
            mBinding.noInternetLayout.visibility = View.VISIBLE
            mBinding.seriesRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Groups series by category title, in the collection's order, and skips series that have no
     * category. Within a group, a series whose title matches one already kept replaces it only
     * when it is newer and getUserSeries(item.id) returns null. For example, if older A is kept
     * and newer A' arrives with no user copy, A' replaces A. If a user copy of A' exists, A stays
     * and A' is dropped.
     */
    private fun getSeriesByCategory(): LinkedHashMap<String, ArrayList<Series>> {
        val categoryDict: LinkedHashMap<String, ArrayList<Series>> = LinkedHashMap()
        for (item in DataController.shared().seriesCollection) {
            item.category?.let {
                val seriesList: ArrayList<Series> = categoryDict[it.title.orEmpty()] ?: ArrayList()
                if (seriesList.isEmpty()) seriesList.add(item)
                else {
                    // For series sharing a title, keep the newer one unless the user already has it
                    var seriesExists = false
                    try {
                        // The loop walks a copy because it may remove from seriesList while
                        // iterating.
                        for (seriesItem in ArrayList(seriesList)) {
                            if (seriesItem.title == item.title) {
                                if (DataController.shared().getUserSeries(item.id) == null) {
                                    // A kept series with a null createdAt never counts as older,
                                    // so it is kept.
                                    if (seriesItem.createdAt?.before(item.createdAt) == true) {
                                        seriesList.remove(seriesItem)
                                        seriesList.add(item)
                                    }
                                }
                                seriesExists = true
                            }
                        }
                        if (!seriesExists) seriesList.add(item)
                    } catch (e: Exception) {
                        Timber.w(e)
                        // On any failure the series is appended anyway, so that group may end up
                        // with two series of the same title.
                        seriesList.add(item)
                    }
                }
                categoryDict[it.title.orEmpty()] = seriesList
            }
        }

        if (categoryDict.isNotEmpty()) {
            val list: MutableList<MutableMap.MutableEntry<String, ArrayList<Series>>> =
                    categoryDict.entries.toMutableList()
            // Categories are ranked by the first series' category. Position 0 comes before
            // everything, including negative positions, then positions ascend, and equal positions
            // are ordered by title. For example, positions 3, 0, 1 come out as 0, 1, 3. A null
            // category or a null title compares as equal.
            list.sortWith(Comparator { o1: MutableMap.MutableEntry<String, ArrayList<Series>>, o2: MutableMap.MutableEntry<String, ArrayList<Series>> ->
                val v1: SeriesCategory? = o1.value.first().category
                val v2: SeriesCategory? = o2.value.first().category
                when {
                    v1 == null || v2 == null -> return@Comparator 0
                    v1.position == 0 && v2.position != 0 -> return@Comparator -1
                    v2.position == 0 && v1.position != 0 -> return@Comparator 1
                    v1.position == v2.position -> return@Comparator v2.title?.let {
                        v1.title?.compareTo(
                                it
                        )
                    }
                            ?: 0
                    else -> return@Comparator v1.position.compareTo(v2.position)
                }
            })
            for ((_, value) in list) {
                // Inside each category, series are ordered by ascending position.
                value.sortWith(Comparator { v1: Series, v2: Series ->
                    return@Comparator v1.position.compareTo(v2.position)
                })
            }
            // LinkedHashMap iterates in insertion order, so it is refilled from the sorted entries
            // to carry that order to the caller.
            categoryDict.clear()
            for ((key, value) in list) {
                categoryDict[key] = value
            }
        }

        return categoryDict
    }

    private fun processSeriesOrdering() {
        // A new list is assigned rather than clearing the old one, so the adapter's current list
        // is left untouched until refreshList hands over this one.
        seriesGroups = ArrayList()
        val temp: LinkedHashMap<String, ArrayList<Series>> = getSeriesByCategory()
        seriesGroups.addAll(temp.values)
    }

    override fun onItemClicked(series: Series) {
        // The event is sticky, so SeriesActivity can still receive the series after it starts and
        // subscribes.
        EventBus.getDefault().postSticky(series)
        context?.let { c ->
            val intent = Intent(c, SeriesActivity::class.java)
            intent.data = null
            // A negative request code means no result comes back to this fragment.
            startActivityForResult(intent, -1, null)
        }
    }

    companion object {
        fun newInstance(): SeriesFragment {
            return SeriesFragment()
        }
    }

    /**
     * Runs the full onResume path, including refreshList, when the tab becomes visible.
     */
    fun tabCameIntoView() {
        onResume()
    }

}
