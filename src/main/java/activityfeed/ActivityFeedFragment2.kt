package activityfeed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.PartnerBindingFragment
import app.core.resource.Resource
import app.databinding.ActivityFeedBindingBase
import app.deeplink.DeeplinkRouter
import app.deeplink.UniqueDeeplinkRouter
import app.dialogs.ClickDispatcher
import app.navigation.OnboardingRouter
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.scenes.main.activity.adapter.ActivityFeedAdapter
import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.garvovel.lasting.R

/**
 * The activity feed tab: the partner's and the app's activities, newest first. A tap marks the
 * activity read and opens its link; pulling down reloads the feed; the empty state's action goes
 * through ClickDispatcher (type 22).
 */
abstract class ActivityFeedFragment2 :
    PartnerBindingFragment<OnboardingRouter, ActivityFeedBindingBase, ActivityFeedViewModel>(ActivityFeedViewModel::class),
    OnBaseItemClicked<ActivityCell>,
    SwipeRefreshLayout.OnRefreshListener {

    private val feedAdapter = ActivityFeedAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_activity_feed

    override fun onViewReady() {
        val binding = binding ?: return
        binding.setViewModel(viewModel)
        feedAdapter.mBaseItemClickedListener = this
        // The layout names no layout manager; without one the list lays out no rows.
        binding.activityFeedList.layoutManager = LinearLayoutManager(context)
        binding.activityFeedList.adapter = feedAdapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.actionView.setOnClickListener(ClickDispatcher(22, this))

        viewModel.activitiesResult().observe(viewLifecycleOwner) { result ->
            val view = this.binding ?: return@observe
            if (result.status != Resource.Status.LOADING) view.refreshLayout.isRefreshing = false
            if (result.status == Resource.Status.ERROR) handleResult(result.error)
            val activities = result.data.orEmpty()
            feedAdapter.setItems(activities.map { ActivityCell(it, isRead = it.isRead()) })
            view.emptyStateLayout.visibility =
                if (result.status == Resource.Status.SUCCESS && activities.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onItemClicked(data: ActivityCell) {
        viewModel.handleActivityItemTapped(data.activity)
        data.activity.link?.takeIf { it.isNotBlank() }?.let { handleDeeplink(it) }
    }

    /** Opens the activity's link through the app's deeplink routing, keeping this screen open. */
    open fun handleDeeplink(deeplinkUri: String) {
        val router = UniqueDeeplinkRouter
        context?.let { DeeplinkRouter.open(router, it, router.resolveType(deeplinkUri), deeplinkUri, false) }
    }

    /** Reloads the feed from the backend (the tab does this each time it is selected). */
    fun refreshFeed() {
        viewModel.getActivityFeedList(true)
    }

    override fun onRefresh() = refreshFeed()
}
