/*
 * Base for fragments that get their own view model from Koin, scoped to this fragment. View
 * creation always registers the view model as a lifecycle observer and makes the fragment the
 * binding's lifecycle owner. Errors of either type end in one handler that logs out on a server
 * 401 and shows any other message.
 */
package com.cyletix.lasting.v2.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.common.data.ViewError
import app.result.ErrorResult
import com.cyletix.lasting.v2.presentation.core.Router
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseViewModelFragment<RouterType : Router, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew>(
    clazz: KClass<TViewModel>
) : BaseFragment<RouterType, TDataBinding>() {

    val mViewModel: TViewModel by viewModel(clazz = clazz)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Unlike the shared base, this registration cannot be switched off by subclasses.
        lifecycle.addObserver(mViewModel)

        mBinding.apply {
            setLifecycleOwner(this@BaseViewModelFragment)
        }

        return mBinding.root
    }

    protected fun handleError(error: ViewError?) {
        // Nothing happens when context.isAvailable() is false or the error is null.
        if (context.isAvailable() && error != null) {
            if (error is ViewError.Server && error.code == 401) {
                mViewModel.logout(false)
                getRouter().logout()
            } else {
                showError(message = error.message)
            }
        }
    }

    /**
     * The billing view models hand out app.result errors: a coded error keeps its code so a 401
     * still logs out.
     */
    protected fun handleError(error: ErrorResult?) {
        // For example, a CodedError with code 401 becomes ViewError.Server(401, message) and logs
        // out; any other ErrorResult becomes ViewError.General and is only shown.
        handleError(error?.let { if (it is ErrorResult.CodedError) ViewError.Server(it.code, it.message) else ViewError.General(it.message) })
    }
}
