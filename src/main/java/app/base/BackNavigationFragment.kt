package app.base

import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlin.reflect.KClass
import session.NavigationActions
import androidx.navigation.fragment.NavHostFragment

abstract class BackNavigationFragment<RouterType : NavigationActions, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew> :
    BindingViewModelFragment<RouterType, TDataBinding, TViewModel> {
    constructor(clazz: KClass<TViewModel>) : super(clazz)

    init {
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) {
                registerBackCallback(owner)
            }
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    // Registered for each created view, with the view as the lifecycle owner, so the
    // callback is removed when the view is destroyed.
    private fun registerBackCallback(owner: androidx.lifecycle.LifecycleOwner) {
        requireActivity().onBackPressedDispatcher.addCallback(owner) {
            // An offscreen page (started, not resumed) passes the back press on to the shown screen.
            if (!isResumed) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
                return@addCallback
            }
            val controller = NavHostFragment.findNavController(this@BackNavigationFragment)
            val destinationId = controller.currentDestination?.id
            // When no destination id is available, controller.navigateUp() handles back instead.
            if (destinationId != null) {
                val controller = NavHostFragment.findNavController(this@BackNavigationFragment)
                // Keep popping the current destination until nothing more can be popped
                while (true) {
                    // The loop ends as soon as the call returns false.
                    if (!controller.popBackStack(destinationId, true, false)) {
                        break
                    }
                }
            } else {
                controller.navigateUp()
            }
        }
    }
}
