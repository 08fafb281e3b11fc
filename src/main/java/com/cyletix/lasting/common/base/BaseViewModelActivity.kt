/*
 * Activity base that, after the base setup, creates the subclass view model, starts it with the
 * application store and registers it as a lifecycle observer. onDestroy tears the view model down.
 */
package com.cyletix.lasting.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import com.cyletix.lasting.ReduxLastingApplication

abstract class BaseViewModelActivity<TDataBinding : ViewDataBinding, TViewModel : BaseViewModel> :
    BaseActivity<TDataBinding>() {

    //region Vars

    protected lateinit var mViewModel: TViewModel

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = onCreateViewModel().also {
            it.onCreate(ReduxLastingApplication.store)
        }
        // The cast throws at runtime unless the view model implements LifecycleObserver.
        lifecycle.addObserver(mViewModel as LifecycleObserver)
    }

    override fun onDestroy() {
        // The guard covers an onCreate that failed before the view model was assigned.
        if (::mViewModel.isInitialized)
            mViewModel.onDestroy()
        super.onDestroy()
    }

    //endregion

    //region Abstracts

    abstract fun onCreateViewModel(): TViewModel

    //endregion

}
