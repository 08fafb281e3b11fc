/*
 * Shows workshops in a two-page pager, with upcoming workshops on page 0 and purchased ones on
 * page 1. A WorkshopsViewModel reports back through the view methods here. A deep link on the host
 * activity's intent is read in onCreateView, which sets selectedTab and may launch a workshop's
 * detail screen. setupViews then starts loading and builds the tabs. Pull-to-refresh and page
 * selection reach into the tab fragments found by FragmentTabs to reload or resume them.
 */
package com.cyletix.lasting.workshops

import adapters.WorkshopsPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import bindings.FragmentWorkshopsBinding
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.data.workshops.PurchasedWorkshopEvent
import com.cyletix.lasting.data.workshops.Workshop
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.garvovel.lasting.R
import deeplinks.DeeplinkCatalog
import deeplinks.DeeplinkParser
import handlers.DeeplinkHandler
import items.WorkshopItem
import listeners.WorkshopsTabListener
import pager.FragmentTabs
import runnables.ErrorRunnable
import tabs.PurchasedTabFragment
import tabs.UpcomingTabFragment
import tabs.WorkshopsTabConfigurator
import util.isAlive

class WorkshopsFragment : BaseFragment<FragmentWorkshopsBinding>(), WorkshopsViewModel.WorkshopsView,
    SwipeRefreshLayout.OnRefreshListener, DeeplinkHandler {
    /**
     * Created in setupTabs together with the pager adapter; it stays null until the first view is
     * set up.
     */
    var pagerAdapter: WorkshopsPagerAdapter? = null

    // Tab shown when the pager is first set up
    var selectedTab = 0

    override fun getLayoutId(): Int? = R.layout.fragment_workshops

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // selectedTab is set here so it is ready when setupTabs positions the pager.
        val data = activity?.intent?.data
        if (data != null) {
            // Pick the tab from the deep link and open a single workshop if its id is given
            try {
                val segments = data.pathSegments
                val type = DeeplinkParser.parse(data.toString())
                if (type is DeeplinkType.DefaultDeeplinkTypes) {
                    if (type.type == DeeplinkCatalog.DeeplinkTypeKind.WORKSHOPS) {
                        selectedTab = 0
                        if (!segments.isNullOrEmpty()) {
                            // The last path segment is taken as the workshop id; for example, a
                            // path ending in /workshops/42 gives 42. A non-numeric segment throws
                            // into the empty catch, which also leaves the URI on the intent.
                            val workshopId = segments.last().toLong()
                            val workshopIntent = Intent(
                                requireContext(),
                                com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity::class.java
                            )
                            workshopIntent.putExtra("WORKSHOP_ID_EXTRA", workshopId)
                            workshopIntent.putExtra("LOCATION_EXTRA", "Deep Link")
                            workshopIntent.putExtra("FROM_DEEPLINK_EXTRA", true)
                            (activity as MainActivity).j0.launch(workshopIntent, null)
                        }
                    } else if (type.type == DeeplinkCatalog.DeeplinkTypeKind.PURCHASED_WORKSHOPS) {
                        // Any other link kind keeps selectedTab unchanged, but the URI is still
                        // cleared.
                        selectedTab = 1
                    }
                    // The deep link is consumed
                    activity?.intent?.data = null
                }
            } catch (e: Exception) {
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()

        // The view is attached before any load starts, so results reported back can reach this
        // fragment.
        val viewModel = getViewModel() as WorkshopsViewModel
        viewModel.view = this
        viewModel.loadWorkshops()
        viewModel.loadPurchasedWorkshops()

        // Each upcoming count emitted while the view lifecycle is active is forwarded to
        // showWorkshops.
        viewModel.upcomingCount.observe(viewLifecycleOwner) { count ->
            showWorkshops(count)
        }

        // The 0 goes to the tab configurator; the page shown first comes from selectedTab.
        setupTabs(0)
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.toolbar.addListener(WorkshopsTabListener(this, 1))
    }

    override fun showWorkshops(workshops: List<Workshop>) {
    }

    override fun showRecommendations(items: List<WorkshopItem>) {
    }

    override fun showReservations(items: List<WorkshopItem>) {
    }

    override fun setPurchasedEvents(workshops: List<PurchasedWorkshopEvent>) {
    }

    override fun showPurchasedEvent(event: PurchasedWorkshopEvent) {
    }

    override fun showCategories(items: List<WorkshopItem>) {
    }

    override fun setUpcomingCount(count: Long) {
    }

    fun setupTabs(position: Int) {
        // The adapter and page callback are created once per view, but a new TabLayoutMediator is
        // attached on every call.
        if (binding.viewPager.adapter == null) {
            pagerAdapter = WorkshopsPagerAdapter(this, 1)
            binding.viewPager.apply {
                adapter = pagerAdapter
                // Swiping is disabled, so pages change only through the tabs or through code such
                // as resetToFirstTab.
                isUserInputEnabled = false
                // A limit of 2 keeps both pages alive, so FragmentTabs.find can normally locate
                // either tab fragment.
                offscreenPageLimit = 2
                // Passing false jumps without animation, so a link to purchased workshops opens
                // directly on page 1.
                setCurrentItem(selectedTab, false)

                // Refresh the tab page that becomes visible
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> {
                                // onResume is called directly, so the tab reruns its resume logic
                                // without a lifecycle change. A tab that is not found is skipped.
                                val upcomingTabFragment =
                                    FragmentTabs.find<BaseFragment<*>>(
                                        this@WorkshopsFragment,
                                        0
                                    ) as UpcomingTabFragment?
                                upcomingTabFragment?.onResume()
                            }

                            1 -> {
                                val purchasedTabFragment =
                                    FragmentTabs.find<BaseFragment<*>>(
                                        this@WorkshopsFragment,
                                        1
                                    ) as PurchasedTabFragment?
                                purchasedTabFragment?.onResume()
                            }
                        }
                    }
                })
            }
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            WorkshopsTabConfigurator(this, position)
        ).attach()
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun showError(error: String) {
        // runOnUiThread lets this be called from any thread; the error is posted only while the
        // activity is alive.
        if (activity.isAlive()) {
            activity?.runOnUiThread(ErrorRunnable(this, error, 7))
        }
    }

    override fun createViewModel(): BaseViewModel = WorkshopsViewModel(this)

    /**
     * Purchased workshops reload on every resume, so returning to this screen always refetches
     * them.
     */
    override fun onResume() {
        super.onResume()
        (getViewModel() as WorkshopsViewModel).loadPurchasedWorkshops()
    }

    override fun onRefresh() {
        // Reload the data of the tab currently shown
        when (binding.viewPager.currentItem) {
            // Page 0 reloads through the upcoming tab's own view model and also refreshes this
            // fragment's purchased list. If the tab is not found, only the purchased list is
            // refreshed.
            0 -> {
                val upcomingTabFragment =
                    FragmentTabs.find<BaseFragment<*>>(
                        this@WorkshopsFragment,
                        0
                    ) as UpcomingTabFragment?
                (upcomingTabFragment?.getViewModel() as WorkshopsViewModel?)?.loadWorkshops()
                (getViewModel() as WorkshopsViewModel).loadPurchasedWorkshops()
            }

            // Page 1 reloads only through the purchased tab's view model, so nothing happens if
            // that tab can't be found.
            1 -> {
                val purchasedTabFragment =
                    FragmentTabs.find<BaseFragment<*>>(
                        this@WorkshopsFragment,
                        1
                    ) as PurchasedTabFragment?
                (purchasedTabFragment?.getViewModel() as WorkshopsViewModel?)?.loadPurchasedWorkshops()
            }

            else -> {}
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // The spinner is updated only while the context is alive.
        if (context.isAlive()) {
            binding.swipeRefresh.isRefreshing = isRefreshing
        }
    }

    override fun resetToFirstTab() {
        // Changing the page fires the registered callback, which resumes the upcoming tab; staying
        // on page 0 fires nothing.
        binding.viewPager.currentItem = 0
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
