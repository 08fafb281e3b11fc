/*
 * Base for fragments whose view model comes from Koin's sharedViewModel, so the host activity
 * holds it and sibling fragments share it. On view creation it may register that view model as a
 * lifecycle observer and ties the binding to the view's lifecycle. Errors end in handleError,
 * where a server 401 logs out and anything else is shown.
 */
package com.cyletix.lasting.v2.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.common.data.ViewError
import com.cyletix.lasting.v2.presentation.core.Router
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseSharedViewModelFragment<RouterType : Router, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew>(
    clazz: KClass<TViewModel>
) : BaseFragment<RouterType, TDataBinding>() {

    val mViewModel: TViewModel by sharedViewModel(clazz = clazz)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Subclasses return false from shouldAddObserver to keep the shared view model off this
        // fragment's lifecycle.
        if (shouldAddObserver()) {
            lifecycle.addObserver(mViewModel)
        }

        mBinding.apply {
            // The fragment's view, not the activity, owns the binding's lifecycle, so bound
            // observers follow the view.
            setLifecycleOwner(viewLifecycleOwner)
        }

        return mBinding.root
    }

    protected fun handleError(error: ViewError?) {
        error?.let {
            // A null error does nothing; a 401 calls logout(false) on the view model before the
            // router's logout.
            if (error is ViewError.Server && error.code == 401) {
                mViewModel.logout(false)
                getRouter().logout()
            } else {
                showError(message = it.message)
            }
        }
    }

    open fun shouldAddObserver(): Boolean = true
}
