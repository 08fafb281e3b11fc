/*
 * Like the shared-view-model binding fragment, but the view model comes from
 * ViewModelLazies.fragmentViewModels. Every subclass registers it as a lifecycle observer in
 * onCreateView, and handleResult ignores results once the context is no longer alive.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.result.ErrorResult
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlin.reflect.KClass
import lifecycle.ViewModelLazies
import session.NavigationActions
import app.util.AppUtils

abstract class PartnerBindingFragment<RouterType : NavigationActions, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew> :
    ActivityRouterFragment<RouterType, TDataBinding> {
    val viewModelLazy: Lazy<TViewModel>

    constructor(clazz: KClass<TViewModel>) : super() {
        viewModelLazy = ViewModelLazies.fragmentViewModels(this, clazz)
    }

    val viewModel get() = viewModelLazy.value

    fun handleResult(result: ErrorResult?) {
        // A null result is ignored, and so is any result once the context is gone, so neither
        // logout nor showError runs for a detached screen.
        if (!AppUtils.isContextAlive(context) || result == null) return
        when (result) {
            is ErrorResult.CodedError -> {
                // A 401 calls logout(false) on the view model and then on the router. Other errors
                // show their message, or the generic text when it is null.
                if (result.code == 401) {
                    viewModel.logout(false)
                    router.logout(false)
                } else {
                    showError(null, result.message)
                }
            }
            else -> {
                showError(null, result.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        lifecycle.addObserver(viewModel)
        return binding!!.run {
            lifecycleOwner = this@PartnerBindingFragment
            root
        }
    }
}
