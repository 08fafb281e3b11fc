/*
 * Adds a lazily made view model and shared error handling to the binding base. onCreateView reads
 * the view model to register it on the fragment's lifecycle, and handleResult turns an error
 * result into either a logout or a message.
 */
package app.base

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.result.ErrorResult
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import kotlin.reflect.KClass
import session.NavigationActions
import viewmodel.FragmentViewModelStoreOwnerProvider
import viewmodel.SharedViewModelLazy

abstract class BindingViewModelFragment<RouterType : NavigationActions, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew> :
    ActivityRouterFragment<RouterType, TDataBinding> {
    val viewModelLazy: Lazy<TViewModel>

    constructor(clazz: KClass<TViewModel>) : super() {
        val ownerProvider = FragmentViewModelStoreOwnerProvider(this)
        // Nothing is created until viewModel is first read. SharedViewModelLazy gets this fragment
        // and an owner provider built on it.
        viewModelLazy = lazy(SharedViewModelLazy(this, clazz, null, ownerProvider, null)) as Lazy<TViewModel>
    }

    val viewModel get() = viewModelLazy.value

    fun handleResult(result: ErrorResult?) {
        if (result == null) return
        when (result) {
            is ErrorResult.CodedError -> {
                // A 401 calls logout(false) on the view model and then on the router. Other codes
                // and other error types show result.message, or the generic text when that is
                // null.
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
        // OnboardingPremiumFragment skips registration, so its view model is not created here.
        if (this !is OnboardingPremiumFragment) {
            lifecycle.addObserver(viewModel)
        }
        return binding!!.run {
            lifecycleOwner = this@BindingViewModelFragment
            root
        }
    }
}
