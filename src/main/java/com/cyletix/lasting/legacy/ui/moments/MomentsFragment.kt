/*
 * Shows the user's single sessions ("moments") as a two-column grid with sticky headers, one
 * section per session type title, and opens MomentActivity when one is tapped. Groups are always
 * rebuilt from DataController.shared().singlesCollection. When there are none, SinglesHandler
 * fetches them, and the fetch callback rebuilds and redraws the list. EventBus responses also
 * drive a redraw: a UserSeriesArrayResponse triggers a full refresh, and an ErrorResponse only
 * updates the no-internet cell. The fragment is registered on the bus from onCreate until
 * onDestroy. Each refresh either swaps the list or the no-internet cell into view, never both.
 */
package com.cyletix.lasting.legacy.ui.moments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.FragmentMomentsBinding
import com.cyletix.lasting.legacy.adapters.SinglesStickyAdapter
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.program.NoInternetCell
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.handlers.SinglesHandler
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentsFragment : BaseFragment(), OnBaseItemClicked<Session> {

    private var mAdapter: SinglesStickyAdapter? = null
    private lateinit var mBinding: FragmentMomentsBinding
    /**
     * Replaced by a new list on every rebuild, so the adapter made in onCreateView keeps an
     * earlier list; refreshList passes the current one through setDataCategories.
     */
    var singlesGroups: MutableList<List<Session>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so both @Subscribe handlers receive events for the
        // fragment's whole lifetime, not only while its view is shown.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_moments, container, false)

        val layoutManager = StickyHeaderGridLayoutManager(2) // number of columns
        mBinding.singlesRecyclerView.setLayoutManager(layoutManager)

        // enable sticky headers
        val whiteHeaderMarginBottom = resources.getDimensionPixelSize(R.dimen.header_shadow_size)
        layoutManager.setHeaderBottomOverlapMargin(whiteHeaderMarginBottom)

        mAdapter = SinglesStickyAdapter(getString(R.string.moments_title), singlesGroups)
        mAdapter?.baseItemClickedListener = this

        mBinding.singlesRecyclerView.setAdapter(mAdapter)

        val noInternetCell: NoInternetCell = mBinding.noInternetCell as NoInternetCell
        // Retry fetches straight away without first rebuilding from DataController.
        noInternetCell.setRefreshButtonClickListener(View.OnClickListener {
            loadData()
        })

        return mBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    /**
     * Always rebuilds the groups from DataController first. An empty result triggers a fetch,
     * whose callback calls back into this method only when the fetch brought groups.
     */
    private fun refreshList() {
        processSinglesOrdering()

        // No cached groups means a network fetch. Its callback redraws through this method again.
        if (singlesGroups.isEmpty()) {
            loadData()
        } else {
            if (mAdapter != null) {
                mAdapter?.clear()
                mAdapter?.setDataCategories(singlesGroups)
                mAdapter?.notifyAllSectionsDataSetChanged()
            } else {
                mAdapter = SinglesStickyAdapter(getString(R.string.moments_title), singlesGroups)
                mAdapter?.baseItemClickedListener = this
                mBinding.singlesRecyclerView.setAdapter(mAdapter)
            }
        }
        // Runs after either branch. While a fetch started above is pending, the groups are still
        // empty, so the no-internet cell stays up until the callback decides.
        showNoInternetCell(singlesGroups.isEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserSeriesArrayResponse?) {
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorResponse(response: ErrorResponse?) {
        // Cached groups keep the list visible after a failed request. Only an empty screen
        // switches to the no-internet cell.
        showNoInternetCell(singlesGroups.isEmpty())
    }

    private fun loadData() {
        showLoading(false)
        SinglesHandler.getSingles(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                // The loading state is cleared for both success and failure before anything else.
                hideLoading()
                if (response != null) {
                    processSinglesOrdering()
                    // An empty result shows the cell here instead of calling refreshList, which
                    // would find no groups and start another fetch.
                    if (singlesGroups.isEmpty()) {
                        showNoInternetCell(true)
                    } else {
                        refreshList()
                    }
                } else if (isAdded && isResumed) {
                    ErrorResponse.handleCommonErrors(context, error)
                }
            }
        })
    }

    private fun showNoInternetCell(show: Boolean) {
        if (!show) {
            mBinding.noInternetLayout.setVisibility(View.GONE)
            mBinding.singlesRecyclerView.setVisibility(View.VISIBLE)
        } else {
            mBinding.noInternetLayout.setVisibility(View.VISIBLE)
            mBinding.singlesRecyclerView.setVisibility(View.GONE)
        }
    }

    /**
     * Groups in first-seen order of sessionType title, and a null type or title forms its own
     * group. For example, sessions A(Sleep), B(Focus), C(Sleep) give Sleep=[A, C], Focus=[B].
     */
    private val singlesByCategory: LinkedHashMap<String?, ArrayList<Session>>
        get() {
            val sessions: LinkedHashMap<String?, ArrayList<Session>> = LinkedHashMap()
            for (session in DataController.shared().singlesCollection) {
                val group = sessions[session.sessionType?.title]
                val sessionGroup = group ?: ArrayList()
                sessionGroup.add(session)
                sessions[session.sessionType?.title] = sessionGroup
            }
            return sessions
        }

    private fun processSinglesOrdering() {
        singlesGroups = ArrayList()
        // Declared as HashMap but holds the LinkedHashMap, so values still come out in first-seen
        // title order.
        val sessionsByCategories: HashMap<String?, ArrayList<Session>> = singlesByCategory
        singlesGroups.addAll(sessionsByCategories.values)
    }

    override fun onItemClicked(single: Session) {
        // Posted sticky before the launch so the bus still holds the tapped session when the next
        // screen starts.
        EventBus.getDefault().postSticky(single)
        val context = context
        if (context != null) {
            val intent = Intent(context, MomentActivity::class.java)
            intent.data = null
            startActivityForResult(intent, -1, null)
        }
    }

    fun tabCameIntoView() {
        // Reuses the resume path, so showing the tab rebuilds the groups and may start a fetch.
        onResume()
    }

    companion object {
        fun newInstance(): MomentsFragment {
            return MomentsFragment()
        }
    }
}
