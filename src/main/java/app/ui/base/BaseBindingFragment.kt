/*
 * Base fragment that inflates its data-binding layout in onCreateView without attaching it to the
 * container, then calls onBindingCreated and returns the binding's root as the fragment view. The
 * analytics tracker is pulled from Koin lazily.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import org.koin.android.ext.android.getKoin

/**
 * Base fragment class with data binding
 */
abstract class BaseBindingFragment<TDataBinding : ViewDataBinding> : Fragment() {
    private var binding: TDataBinding? = null
    private val analyticsLazy by lazy { getKoin().get(AnalyticsTracker::class, null, null) as AnalyticsTracker }
    val analytics: AnalyticsTracker
        get() = analyticsLazy
    val mBinding: TDataBinding
        get() = binding ?: throw UninitializedPropertyAccessException("lateinit property mBinding has not been initialized")
    var savedIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding the views
        val layoutId = getLayoutId()
        layoutId?.let { binding = androidx.databinding.DataBindingUtil.inflate(inflater, it, container, false) }
        // Event when binding is created
        onBindingCreated()
        // Throws when getLayoutId returned null, since no binding was inflated.
        return mBinding.root
    }

    @LayoutRes
    abstract fun getLayoutId(): Int?
    open fun onBindingCreated() {}
}
