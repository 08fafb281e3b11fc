/*
 * Adds a view model created after the layout is bound, so createViewModel may use mBinding, and
 * announces it to ActivityViewModelNotifier.
 */
package app.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.common.base.BaseViewModel

abstract class BaseViewModelActivity<TDataBinding : ViewDataBinding, TViewModel : BaseViewModel> : BaseBindingActivity<TDataBinding>() {
    /**
     * Return the view model
     */
    val viewModel: TViewModel
        get() = mViewModel

    protected lateinit var mViewModel: TViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create ViewModel
        mViewModel = createViewModel()
        ActivityViewModelNotifier.viewIsReady(viewModel)
    }

    abstract fun createViewModel(): TViewModel
}
