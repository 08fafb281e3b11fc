/*
 * Base for data-bound fragments: onCreateView inflates the subclass layout into mBinding without
 * attaching it, calls the onInitialize hook, and returns the binding root as the fragment view.
 * Analytics tracking and the keyboard workaround object are created lazily on first access.
 */
package com.cyletix.lasting.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyletix.lasting.utils.AndroidBug5497Workaround
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.android.ext.android.getKoin

abstract class BaseFragment<TDataBinding : ViewDataBinding> : Fragment() {

    //region Vars

    protected lateinit var mBinding: TDataBinding
    protected var loaderCounter = 0

    //endregion

    //region Koin

    protected val analyticsTracker by lazy {
        getKoin().get<AnalyticsTracking>()
    }

    protected val work: AndroidBug5497Workaround  by lazy {
        // requireActivity throws unless the fragment is attached, so the first access must happen
        // while it is attached.
        AndroidBug5497Workaround(requireActivity())
    }

    //endregion

    //region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getLayoutResourceId()?.let {
            // attachToParent is false because the fragment manager adds the returned view itself.
            mBinding = DataBindingUtil.inflate(inflater, it, container, false)
        }

        onInitialize()
        return mBinding.root
    }

    //endregion

    //region Abstracts

    abstract fun getLayoutResourceId(): Int?

    open fun onInitialize() {}

    //endregion

}
