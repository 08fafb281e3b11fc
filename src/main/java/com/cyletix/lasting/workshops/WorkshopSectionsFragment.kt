/*
 * Shows one workshop category section inside WorkshopActivity. It reads the category id from the
 * host activity's intent and looks the section up in the WorkshopsViewModel shared at activity
 * scope. It then lists a title cell followed by the section's workshop categories. A missing id
 * makes the fragment back out at once. While the list scrolls, a listener fades the header title
 * in and raises its elevation as the first row leaves the screen. Taps on workshop cells are
 * tracked and open the details screen through WorkshopActivity's launcher.
 */
package com.cyletix.lasting.workshops

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseFragment
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.FragmentWorkshopsSectionsBinding
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.workshops.adapter.WorkshopAdapter
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell
import com.cyletix.lasting.workshops.utils.WorkshopViewModelFactory

class WorkshopSectionsFragment : BaseFragment<FragmentWorkshopsSectionsBinding>(),
    WorkshopsViewModel.ReactionListener, OnBaseItemClicked<BaseWorkshopCell>,SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mWorkshopAdapter: WorkshopAdapter
    /**
     * Scoped to the activity, so all fragments of the same WorkshopActivity share one view model
     * instance.
     */
    private val workshopViewModel : WorkshopsViewModel by activityViewModels { WorkshopViewModelFactory(this) }

    override fun getLayoutResourceId(): Int? = R.layout.fragment_workshops_sections

    override fun onInitialize() {
        super.onInitialize()

        // -1 marks "no id"; a null activity or intent also falls back to -1 and leads to the back
        // press below.
        val categorySectionId = activity?.intent?.getLongExtra("WORKSHOP_CATEGORY_ID_EXTRA", -1) ?: -1L
        if (categorySectionId != -1L) {
            workshopViewModel.setSelectedWorkshopCategoryId(categorySectionId)
            (mBinding.headerInclude.root as Header).apply {
                hideProgressBar()
                showBackButton()
                setLightHeaderTheme()
            }
            mBinding.headerInclude.showHeader = true
            // May be null, in which case the list holds no items and the scroll listener never
            // animates, because mBinding.cell is null.
            val workshopCellCategorySection = workshopViewModel.getWorkshopsCategorySectionById(categorySectionId)
            mBinding.cell = workshopCellCategorySection
            //Workshop List
            setupWorkshopListAdapter()
            val items = mutableListOf<BaseWorkshopCell>()
            workshopCellCategorySection?.let {
                // The title goes first, so position 0, which the scroll listener measures, is the
                // title row.
                items.add(WorkshopTitleCell(it.title, 17))
                items.addAll(it.workshopCategories)
            }
            mWorkshopAdapter.setItems(items)
        } else { requireActivity().onBackPressed() }
    }

    private fun setupWorkshopListAdapter(){
        // Keeps a repeat onInitialize from creating a second adapter or adding a second scroll
        // listener.
        if (!this::mWorkshopAdapter.isInitialized) {
            mWorkshopAdapter = WorkshopAdapter().apply {
                mBaseItemClickedListener = this@WorkshopSectionsFragment
            }
            setUpRecyclerView()
        }
    }

    private fun setUpRecyclerView(){
        mBinding.apply {
            workshopList.apply {
                adapter = mWorkshopAdapter
            }
            workshopSwipeRefresh.setOnRefreshListener(this@WorkshopSectionsFragment)

            workshopList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val workshopCellCategorySection = mBinding.cell
                    // The cast throws if the list uses any layout manager other than
                    // LinearLayoutManager.
                    val layoutManager = this@apply.workshopList.layoutManager as LinearLayoutManager
                    val view = layoutManager.findViewByPosition(0)
                    if (workshopCellCategorySection != null && view != null) {
                        // Example: first row top 0, bottom 100 gives maxRange 50 and startRange
                        // 50; dy 20 gives alpha 0, dy 75 gives (75-50)/50 = 0.5, and dy 120 gives
                        // 1. Note that dy is the per-event scroll delta, not the total offset.
                        val maxRange = (view.bottom - view.top) / 2
                        val startRange = view.top + maxRange
                        if (dy < startRange)
                            animateHeaderTitle(workshopCellCategorySection.title, 0f)
                        else if (startRange <= dy && dy <= view.bottom)
                            animateHeaderTitle(
                                workshopCellCategorySection.title,
                                (dy - startRange).toFloat() / maxRange.toFloat()
                            )
                        else animateHeaderTitle(workshopCellCategorySection.title, 1f)
                    }
                }
            } )
        }
    }

    private fun animateHeaderTitle(title: String, alpha: Float) {
        (mBinding.headerInclude.root as Header).apply {
            // post applies the changes on the header's next pass through the UI queue instead of
            // inside the scroll callback.
            post {
                this.title = title
                titleOpacity = alpha
                // Works out to 20 × alpha: 0 at alpha 0, 10 at 0.5, and 20 at full opacity.
                this.headerElevation = 4*(alpha/0.2f)
            }
        }
    }

    override fun onItemClicked(data: BaseWorkshopCell) {
        // Only WorkshopCategoryCell reacts; the title cell and any other cell type do nothing when
        // tapped.
        when (data) {
            is WorkshopCategoryCell -> {
                workshopViewModel.trackWorkshopInfoEvent(
                    "Workshop Viewed",
                    workshopEvent = workshopViewModel.getWorkshopEvent(workshopId = data.workshopId, workshopEventId = data.workshopEventId),
                    extraInfo = mapOf("Location" to "Workshop Section")
                )
                val intent = Intent(requireContext(), WorkshopActivity::class.java).apply {
                    putExtra("type","workshop_details")
                    putExtra("WORKSHOP_ID_EXTRA",data.workshopId)
                }
                (activity as WorkshopActivity).mWorkshopPurchasedResult.launch(intent)
            }
        }
    }

    /**
     * Receives the swipe-refresh gesture registered in setUpRecyclerView, and currently does
     * nothing.
     */
    override fun onRefresh() {
    }

    override fun showError(message: String) {
    }

    override fun showLoading(isVisible: Boolean) {
    }
}
