package app.ui.base

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.common.base.BaseViewModel

/**
 * Base fragment class with view model
 */
abstract class BaseViewModelFragment<TDataBinding : ViewDataBinding, TViewModel : BaseViewModel> : BaseBindingFragment<TDataBinding>() {
    /**
     * Return the view model
     */
    val viewModel: TViewModel
        get() = mViewModel

    protected lateinit var mViewModel: TViewModel

    /** Requests still loading; the screen shows its loading view while above zero. */
    var loadingCount = 0

    /**
     * Subclasses overriding this must call super, or mViewModel stays unset and viewModel throws.
     */
    override fun onBindingCreated() {
        // Create view model
        mViewModel = createViewModel()
        // The view model follows the fragment's lifecycle (its start/resume loads), as in the
        // common.base copy of this class.
        lifecycle.addObserver(mViewModel)
        FragmentViewModelNotifier.viewIsReady(viewModel)
    }

    abstract fun createViewModel(): TViewModel

}
