package app.ui.base

import com.cyletix.lasting.common.base.BaseViewModel
import timber.log.Timber

/** Tells that an activity's view model is created and its layout bound. */
internal object ActivityViewModelNotifier {
    fun viewIsReady(viewModel: BaseViewModel) {
        Timber.d("Activity view ready: %s", viewModel.javaClass.simpleName)
    }
}

/** Tells that a fragment's view model is created and its layout bound. */
internal object FragmentViewModelNotifier {
    fun viewIsReady(viewModel: BaseViewModel) {
        Timber.d("Fragment view ready: %s", viewModel.javaClass.simpleName)
    }
}
