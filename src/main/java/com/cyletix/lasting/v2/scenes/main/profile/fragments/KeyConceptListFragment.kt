/*
 * Shows key concepts in a three-column grid and opens a concept's detail screen when one is
 * chosen. onInitialize reads the tab position from the arguments, binds the view model, sets up
 * the grid and starts two observers. The list observer keeps either the methods or the pitfalls,
 * chosen by position, and gives the adapter one cell per concept. A click asks the view model to
 * load one concept, and the single-concept observer navigates only while loadingKeyConcept is set.
 */
package com.cyletix.lasting.v2.scenes.main.profile.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.data.key_concepts.KeyConceptHelper
import com.cyletix.lasting.databinding.FragmentKeyConceptsBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import com.cyletix.lasting.v2.scenes.main.profile.adapters.KeyConceptsAdapter
import com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell
import com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptListViewModel
import com.cyletix.lasting.v2.utils.GridItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Fragment responsible for rendering Key Concepts
 */
class KeyConceptListFragment :
    BaseViewModelFragment<MainRouter, FragmentKeyConceptsBinding, KeyConceptListViewModel>(KeyConceptListViewModel::class),
    OnBaseItemClicked<KeyConceptCell> {

    private var mKeyConceptsAdapter = KeyConceptsAdapter()

    override fun onInitialize() {
        arguments?.let {
            // Without "POSITION_EXTRA" the view model's position keeps whatever value it already
            // had.
            if (it.containsKey("POSITION_EXTRA")) {
                mViewModel.position = it.getInt("POSITION_EXTRA")
            }
        }

        // Exposes the view model to the layout's data-binding expressions.
        mBinding.viewModel = mViewModel

        setUpRecyclerView()

        observeKeyConceptListResult()
        observeKeyConceptResult()
    }

    private fun observeKeyConceptListResult() {
        // Tied to viewLifecycleOwner, so this observer is removed when the fragment's view is
        // destroyed.
        mViewModel.keyConceptsListResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    ViewState.Status.SUCCESS -> {
                        // Skips a successful result that arrives once the fragment no longer has a
                        // context.
                        if (!context.isAvailable()) return@observe
                        it.data?.let { keyConcepts ->
                            when (mViewModel.position) {
                                // Position 0 picks the methods; any other value, such as 1 or a
                                // position that was never set, falls through to the pitfalls.
                                0 -> onKeyConceptsLoaded(KeyConceptHelper.getMethodsKeyConcepts(keyConcepts))
                                else -> onKeyConceptsLoaded(KeyConceptHelper.getPitfallKeyConcepts(keyConcepts))
                            }
                        }
                    }
                    // Errors go to the base class's handleError; LOADING and any other status are
                    // ignored.
                    ViewState.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observeKeyConceptResult() {
        mViewModel.keyConceptResult().observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    ViewState.Status.SUCCESS -> {
                        if (!context.isAvailable()) return@observe
                        it.data?.let { keyConcept ->
                            if (mViewModel.loadingKeyConcept) {
                                // The flag separates a load started by a click from a value the
                                // observer gets again, for example the last loaded concept
                                // redelivered to a new observer when the view is recreated.
                                onKeyConceptLoaded(keyConcept.id)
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
        // Item clicks come back to this fragment through onItemClicked.
        mKeyConceptsAdapter.mBaseItemClickedListener = this
        // Three-column grid; GridItemDecoration's second argument must match this span count.
        mBinding.keyConceptList.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.keyConceptList.addItemDecoration(GridItemDecoration(10, 3))
        mBinding.keyConceptList.adapter = mKeyConceptsAdapter
    }

    private fun onKeyConceptsLoaded(keyConcepts: List<KeyConcept>) {
        if (!context.isAvailable()) return

        // One cell per concept, in the helper's order.
        val items = keyConcepts.map { keyConcept -> KeyConceptCell(keyConcept) }
        mKeyConceptsAdapter.setItems(items)
    }

    private fun onKeyConceptLoaded(id: Long) {
        if (!context.isAvailable()) return

        // "Profile tab" is the origin label handed to the detail screen.
        router.showKeyConceptDetail(id, "Profile tab")
        // Cleared after navigating so later emissions of the same result don't navigate again.
        mViewModel.loadingKeyConcept = false
    }

    /**
     * A click only starts loading; navigation waits for that load to succeed in
     * observeKeyConceptResult.
     */
    override fun onItemClicked(data: KeyConceptCell) {
        // Each click starts a new load, and the detail screen opens for whichever result the
        // observer sees while loadingKeyConcept is still true.
        mViewModel.loadKeyConcept(data.keyConcept.id)
    }

    override fun getLayoutResourceId() = R.layout.fragment_key_concepts
}
