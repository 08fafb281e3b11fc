/*
 * Base for explore screens. After attaching, it configures TextFormatter with the host activity.
 * On view setup it pushes each cell list from the view model into the adapter and hands session
 * results to SeriesSessionObserver, which opens booking or reports errors.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.adapter.ContentAdapter
import app.base.PartnerBindingFragment
import app.navigation.OnboardingRouter
import util.TextFormatter
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlin.reflect.KClass
import listeners.ValueCallback
import ui.header.BaseHeaderCell

abstract class BaseExploreFragment<TDataBinding, TViewModel>(clazz: KClass<TViewModel>) : PartnerBindingFragment<OnboardingRouter, TDataBinding, TViewModel>(clazz), ValueCallback<BaseHeaderCell>
        where TDataBinding : ViewDataBinding, TViewModel : BaseExploreViewModel {
    /**
     * The subclass must assign this before the first cell list arrives.
     */
    protected lateinit var mAdapter: ContentAdapter
    protected var title: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            TextFormatter.configureActivity(context)
        }
    }

    override fun onViewReady() {
        viewModel.getCells().observe(viewLifecycleOwner, Observer { cells -> mAdapter.setItems(cells) })
        viewModel.sessionResult().observe(
            viewLifecycleOwner,
            Observer(SeriesSessionObserver(this as BaseExploreFragment<ViewDataBinding, BaseExploreViewModel>))
        )
    }
}
