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

    final override fun onDestroyView() {
        super.onDestroyView()
        // Registered on each view destruction, with this fragment as the lifecycle owner, so the
        // callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val controller = NavHostFragment.findNavController(this@BackNavigationFragment)
            val destinationId = controller.currentDestination?.id
            // When no destination id is available, controller.navigateUp() handles back instead.
            if (destinationId != null) {
                val controller = NavHostFragment.findNavController(this@BackNavigationFragment)
                // Keep popping the current destination until nothing more can be popped
                while (true) {
                    // The loop ends as soon as either call returns false.
                    if (!controller.popBackStack(destinationId, true, false)) {
                        break
                    }
                    if (!controller.popBackStack()) {
                        break
                    }
                }
            } else {
                controller.navigateUp()
            }
        }
    }
}
