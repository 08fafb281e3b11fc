/*
 * Bottom-tab fragment base that remembers whether its view is torn down because it navigated away
 * through navigate or navigateWithAction. Those calls set isNavigated before navigating.
 * onDestroyView then drops any earlier back callback and, if the flag is unset, registers a new
 * one on the activity dispatcher bound to this fragment's lifecycle, then resets the flag.
 */
package com.cyletix.lasting.v2.common.fragments

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.extensions.popBackStackAllInstances
import com.cyletix.lasting.v2.presentation.core.Router
import kotlin.reflect.KClass

abstract class BaseBottomTabFragment<RouterType : Router,
        TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew>(
    clazz: KClass<TViewModel>) :
    BaseSharedViewModelFragment<RouterType, TDataBinding, TViewModel>(clazz) {

    private var isNavigated = false

    private var backCallback: OnBackPressedCallback? = null

    fun navigateWithAction(action: NavDirections) {
        isNavigated = true
        findNavController().navigate(action)
    }

    fun navigate(@IdRes id: Int) {
        isNavigated = true
        findNavController().navigate(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing first keeps at most one callback from this fragment registered across repeated
        // view destructions.
        backCallback?.remove()
        backCallback = null
        // Only register the back handling when the view is not being left through navigation
        if (!isNavigated)
            backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
                val controller = findNavController()
                val currentDestination = controller.currentDestination
                // Pops every back-stack instance of the current destination, inclusive; with no
                // current destination the safe-call run yields null and a plain popBackStack runs
                // instead.
                if (currentDestination?.run {
                        findNavController().popBackStackAllInstances(id, true)
                    } == null)
                    controller.popBackStack()
            }
        // Reset so the next view destruction is judged afresh rather than inheriting an old
        // navigation.
        isNavigated = false
    }

}
