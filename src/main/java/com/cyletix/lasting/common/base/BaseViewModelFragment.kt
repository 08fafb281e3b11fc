/*
 * Fragment base that creates its view model inside onInitialize, which the base calls from
 * onCreateView right after inflating the binding. It starts the view model with the application
 * store and observes the fragment lifecycle, and onDestroy tears the view model down.
 */
package com.cyletix.lasting.common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import com.cyletix.lasting.ReduxLastingApplication

abstract class BaseViewModelFragment<TDataBinding : ViewDataBinding, TViewModel : BaseViewModel> :
    BaseFragment<TDataBinding>() {

    //region Vars

    protected lateinit var mViewModel: TViewModel

    //endregion

    //region Abstracts

    abstract fun onCreateViewModel(): TViewModel

    //endregion

    //region Lifecycle

    override fun onInitialize() {
        // Subclasses that override onInitialize must call super before using mViewModel.
        mViewModel = onCreateViewModel().also {
            it.onCreate(ReduxLastingApplication.store)
        }
        lifecycle.addObserver(mViewModel as LifecycleObserver)
        super.onInitialize()
    }

    override fun onDestroy() {
        if (::mViewModel.isInitialized)
            mViewModel.onDestroy()
        super.onDestroy()
    }

    //endregion

}
