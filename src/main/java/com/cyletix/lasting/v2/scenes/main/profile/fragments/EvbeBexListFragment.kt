package com.cyletix.lasting.v2.scenes.main.profile.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.data.key_concepts.EvbeBex
import com.cyletix.lasting.data.key_concepts.EvbeBexHelper
import com.cyletix.lasting.databinding.FragmentKeyConceptsBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import com.cyletix.lasting.v2.scenes.main.profile.adapters.KeyConceptsAdapter
import com.cyletix.lasting.v2.scenes.main.profile.cells.EvbeBexCell
import com.cyletix.lasting.v2.scenes.main.profile.vm.EvbeBexListViewModel
import com.cyletix.lasting.v2.utils.GridItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Fragment responsible for rendering Key Concepts
 */
class EvbeBexListFragment :
    BaseViewModelFragment<MainRouter, FragmentKeyConceptsBinding, EvbeBexListViewModel>(EvbeBexListViewModel::class),
    OnBaseItemClicked<EvbeBexCell> {

    private var mKeyConceptsAdapter = KeyConceptsAdapter()

    override fun onInitialize() {
        arguments?.let {
            // Without "POSITION_EXTRA" the view model's position keeps whatever value it already
            // had.
            if (it.containsKey("POSITION_EXTRA")) {
                mViewModel.position = it.getInt("POSITION_EXTRA")
            }
        }

        mBinding.viewModel = mViewModel

        setUpRecyclerView()

        observeEvbeBexListResult()
        observeEvbeBexResult()
    }

    private fun observeEvbeBexListResult() {
        mViewModel.keyConceptsListResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    ViewState.Status.SUCCESS -> {
                        if (!context.isAvailable()) return@observe
                        it.data?.let { keyConcepts ->
                            when (mViewModel.position) {
                                0 -> onKeyConceptsLoaded(EvbeBexHelper.getMethodsKeyConcepts(keyConcepts))
                                else -> onKeyConceptsLoaded(EvbeBexHelper.getPitfallKeyConcepts(keyConcepts))
                            }
                        }
                    }
                    ViewState.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observeEvbeBexResult() {
        mViewModel.evbeBexResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    ViewState.Status.SUCCESS -> {
                        if (!context.isAvailable()) return@observe
                        it.data?.let { evbeBex ->
                            if (mViewModel.loadingEvbeBex) {
                                onEvbeBexLoaded(evbeBex.id)
                            }
                        }
                    }
                    ViewState.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun setUpRecyclerView() {
        mKeyConceptsAdapter.mBaseItemClickedListener = this
        // Three-column grid; GridItemDecoration's second argument must match this span count.
        mBinding.evbeBexList.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.evbeBexList.addItemDecoration(GridItemDecoration(10, 3))
        mBinding.evbeBexList.adapter = mKeyConceptsAdapter
    }

    private fun onKeyConceptsLoaded(keyConcepts: List<EvbeBex>) {
        if (!context.isAvailable()) return

        // One cell per concept, in the helper's order.
        val items = keyConcepts.map { evbeBex -> EvbeBexCell(evbeBex) }
        mKeyConceptsAdapter.setItems(items)
    }

    private fun onEvbeBexLoaded(id: Long) {
        if (!context.isAvailable()) return

        // "Profile tab" is the origin label handed to the detail screen.
        router.showEvbeBexDetail(id, "Profile tab")
        // Cleared after navigating so later emissions of the same result don't navigate again.
        mViewModel.loadingEvbeBex = false
    }

    /**
     * A click only starts loading; navigation waits for that load to succeed in
     * observeEvbeBexResult.
     */
    override fun onItemClicked(data: EvbeBexCell) {
        mViewModel.loadEvbeBex(data.evbeBex.id)
    }

    override fun getLayoutResourceId() = R.layout.fragment_key_concepts
}
