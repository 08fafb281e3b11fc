/*
 * Shows key concepts in a three-column grid and opens the one the user taps. The "POSITION_EXTRA"
 * argument sets the view model's position: position 0 lists methods, and any other position lists
 * pitfalls. A tapped cell reaches onData, which asks the view model to load that concept. The
 * second observer navigates only while the view model's loading flag is set, then clears the flag.
 */
package settings

import androidx.recyclerview.widget.GridLayoutManager
import app.base.PartnerBindingFragment
import app.cells.models.KeyConceptCell
import ui.chat.ChatAdapter
import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.core.domain.model.extensions.filterMethods
import com.garvovel.core.domain.model.extensions.filterPitfalls
import com.garvovel.lasting.R
import app.databinding.KeyConceptListBindingBase
import ui.decoration.SpacingDecoration
import listeners.ValueCallback
import app.navigation.OnboardingRouter
import app.core.resource.Resource
import app.util.AppUtils

class KeyConceptListFragment : PartnerBindingFragment<OnboardingRouter, KeyConceptListBindingBase, KeyConceptListViewModel>(
    KeyConceptListViewModel::class
), ValueCallback<KeyConceptCell> {

    /**
     * The fragment becomes this adapter's callback in onViewReady, so taps on its cells reach
     * onData.
     */
    val adapter: ChatAdapter? = ChatAdapter(1)

    override fun getLayoutId(): Int {
        return R.layout.fragment_key_concepts
    }

    override fun onViewReady() {
        val arguments = arguments
        // Without the argument, the view model keeps the position it already has, and that
        // position picks the filter below.
        if (arguments != null && arguments.containsKey("POSITION_EXTRA")) {
            viewModel.setPosition(arguments.getInt("POSITION_EXTRA"))
        }

        binding.setViewModel(viewModel)

        if (adapter != null) {
            // The adapter's callback takes any value; the cast lets this fragment, which expects
            // KeyConceptCell values, stand in for it.
            @Suppress("UNCHECKED_CAST")
            adapter!!.callback = this as ValueCallback<Any>
        }

        val manager = GridLayoutManager(requireContext(), 3)

        binding.recyclerView.setLayoutManager(manager)

        val decoration = SpacingDecoration()
        binding.recyclerView.addItemDecoration(decoration)

        binding.recyclerView.setAdapter(adapter)

        viewModel.keyConceptsListResult().observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe

            when (resource.status) {
                Resource.Status.ERROR -> handleResult(resource.error)
                Resource.Status.SUCCESS -> {
                    // A result that arrives after the context is gone is dropped.
                    if (!AppUtils.isContextAlive(context)) return@observe

                    val concepts = resource.data ?: return@observe

                    when (viewModel.getPosition()) {
                        0 -> submitKeyConcepts(concepts.filterMethods())
                        else -> submitKeyConcepts(concepts.filterPitfalls())
                    }
                }
                else -> Unit
            }
        }

        viewModel.keyConceptResult().observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe

            when (resource.status) {
                Resource.Status.ERROR -> handleResult(resource.error)
                Resource.Status.SUCCESS -> {
                    if (!AppUtils.isContextAlive(context)) return@observe

                    val keyConcept = resource.data?: return@observe

                    // LiveData re-delivers its last value to a new observer, for example after the
                    // view is re-created, so the flag keeps one load from navigating twice.
                    if (viewModel.getLoadingKeyConcept()) {
                        navigateToKeyConcept(keyConcept.id)
                        viewModel.setLoadingKeyConcept(false)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun navigateToKeyConcept(id: Long) {
        if (!AppUtils.isContextAlive(context)) return
        router.navigateToStep(id)
    }


    private fun submitKeyConcepts(concepts: List<KeyConcept>) {
        if (!AppUtils.isContextAlive(context)) return

        // Each concept becomes one grid cell, in the list's order.
        val items = concepts.map { KeyConceptCell(it) }

        adapter?.setItems(items)
    }

    override fun onData(data: KeyConceptCell) {
        // This only starts the load; navigation waits until keyConceptResult delivers a success.
        viewModel.loadKeyConcept(data.keyConcept.id)
    }

}
